/*
 * Shared launcher for OpenJK-style games, configured entirely by the arguments each subclass
 * passes to the constructor. The chosen folder, currentFolder, is saved per subDir in AppSettings
 * and drives every path the launcher builds: run and secondary directories, quick-command paths
 * and the prefix of mod entries. updateSubGames rebuilds the list by adding the base game, then
 * one entry per mod folder found in the run and secondary directories, then loading each entry.
 * getArgs later turns the selected entry into fs_game and fs_cdpath engine arguments.
 */
package com.melvenor.psitouch

import android.app.Activity
import androidx.core.util.Pair
import com.melvenor.androidcore.AppInfo
import com.melvenor.androidcore.AppSettings
import com.melvenor.androidcore.DebugLog
import com.melvenor.androidcore.GameEngine
import com.melvenor.androidcore.SubGame
import com.melvenor.androidcore.Utils
import com.melvenor.androidcore.common.GameLauncherInterface
import java.io.File
import java.util.ArrayList
import java.util.Locale

/**
 * When selectableFolders is null, no folder choice is offered and currentFolder always stays
 * subDir.
 */
abstract class OpenJKBaseLauncher(
        logTag: String,
        private val subDir: String,
        private val iconResId: Int,
        private val displayName: String,
        private val assetFiles: Array<String>,
        private val copyInstructions: String,
        private val placeholderFile: String,
        private val selectableFolders: Array<String>? = null,
) : GameLauncherInterface {
    private val log = DebugLog(DebugLog.Module.CONTROLS, logTag)
    private val weaponWheelNbr = 10
    /**
     * The key includes subDir, so each launcher keeps its own choice, e.g.
     * "openjk_selected_folder_JAMP" for the multiplayer launcher.
     */
    private val settingKey = "openjk_selected_folder_$subDir"

    // The saved folder is only used when it is one of the selectable folders
    private var currentFolder: String = AppSettings.getStringOption(AppInfo.getContext(), settingKey, subDir)
            .takeIf { selectableFolders != null && it in selectableFolders }
            ?: subDir

    /**
     * The passed list is emptied and refilled in place, so callers see only the entries for the
     * current folder.
     */
    override fun updateSubGames(engine: GameEngine, availableSubGames: ArrayList<SubGame>) {
        log.log(DebugLog.Level.D, "updateSubGames")

        availableSubGames.clear()

        // Creating the run directory first gives the user a place to copy assets; mkdirs returns
        // false for an existing directory and that result is ignored.
        File(getRunDirectory()).mkdirs()

        // Add basic game (always there - user needs to copy their assets in here)
        SubGame.addGame(availableSubGames, getRunDirectory(), getSecondaryDirectory(),
                currentFolder, "base", 0, weaponWheelNbr,
                assetFiles,
                iconResId, displayName, copyInstructions, placeholderFile
        )

        // Scan for mod folders
        val files = Utils.listFiles(arrayOf(getRunDirectory(), getSecondaryDirectory()))

        // A null result from listFiles means no mods are added, and the base entry is still loaded
        // below.
        if (files != null) {
            for (f in files) {
                val name = f.name
                // The parent directory is kept, so a mod found under the secondary directory
                // points there rather than at the run directory.
                val path = f.parent

                if (f.isDirectory) {
                    // Don't add the basic game again; lowercased so that "Base" or "BASE" is also skipped.
                    if (!name.lowercase(Locale.getDefault()).contentEquals("base")) {
                        val rootPath = f.absolutePath
                        val version = Utils.filesInfoString(rootPath, null, 3)
                        // The first argument is prefixed with the current folder, e.g. "JA" +
                        // "MyMod" gives "JAMyMod".
                        availableSubGames.add(SubGame(
                                currentFolder + name, name, name, path, 0, iconResId,
                                rootPath, version, weaponWheelNbr))
                    }
                }
            }
        }

        // Load every game that has a name and root path
        for (g in availableSubGames) {
            // Entries missing a name or root path stay in the list but are not loaded.
            if (g.name != null && g.rootPath != null) {
                g.load(AppInfo.getContext())
            }
        }
    }

    override fun getSelectableFolders(): Array<String>? = selectableFolders

    /**
     * Returns null when no choice is offered, even though currentFolder still holds subDir.
     */
    override fun getSelectedFolder(): String? = if (selectableFolders != null) currentFolder else null

    override fun setSelectedFolder(folder: String?) {
        // A folder not in the list is ignored silently, and nothing is saved.
        if (folder != null && selectableFolders != null && folder in selectableFolders) {
            currentFolder = folder
            AppSettings.setStringOption(AppInfo.getContext(), settingKey, currentFolder)
        }
    }

    override fun getRunDirectory(): String = AppInfo.getAppDirectory() + "/" + currentFolder

    /**
     * Null when the app has no secondary directory; otherwise, for example, "/sec" with folder
     * "JA" gives "/sec/JA".
     */
    override fun getSecondaryDirectory(): String? =
            AppInfo.getAppSecDirectory()?.let { "$it/$currentFolder" }

    override fun getQuickCommandsDirectory(subGame: SubGame): Pair<String, String> {
        val root = AppInfo.getQuickCommandsPath() + "/" + currentFolder
        val path = root + "/" + subGame.name
        return Pair(root, path)
    }

    override fun getArgs(engine: GameEngine, subGame: SubGame): String {
        // Set fs_game only when the sub game has a name
        var args = if (subGame.name != null) " +set fs_game " + Utils.quoteString(subGame.name) else ""
        val secDir = getSecondaryDirectory()
        // fs_cdpath is added only when the root path equals the secondary directory exactly; a mod
        // folder inside it has a longer path and gets no fs_cdpath.
        if (secDir != null && subGame.rootPath != null && subGame.rootPath.contentEquals(secDir)) {
            args += " +set fs_cdpath " + Utils.quoteString(getSecondaryDirectory())
        }
        return args
    }

    override fun checkForDownloads(activity: Activity, engine: GameEngine, subGame: SubGame): Boolean = false
}
