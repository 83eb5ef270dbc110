package com.melvenor.psitouch

/**
 * Jedi Academy (JA) Launcher
 *
 * *** COPY assets0.pk3, assets1.pk3, assets2.pk3, assets3.pk3 TO JA DIRECTORY ***
 *
 */
class OpenJKLauncher : OpenJKBaseLauncher(
        logTag = "OpenJKLauncher",
        subDir = "JA",
        iconResId = R.drawable.jk_icon,
        displayName = "Jedi Academy",
        assetFiles = arrayOf(
                "base/assets0.pk3",
                "base/assets1.pk3",
                "base/assets2.pk3",
                "base/assets3.pk3"
        ),
        copyInstructions = "Copy assets0.pk3, assets1.pk3, assets2.pk3, assets3.pk3 to: ",
        placeholderFile = "Put your Jedi Academy assets pk3 files here.txt"
)
