/*
 * Exercises MainActivity under Robolectric through its engine spinner, folder spinner, game list
 * and launch button. The activity is lazy, so a test can write game files before the activity
 * first scans. Tests check the folder spinner's visibility and the run directory per engine. They
 * also check the copy instructions for missing files and the launch log with its copy button. One
 * test checks that the main options binding fails with the missing view's name.
 */
package com.melvenor.psitouch

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import com.melvenor.androidcore.AppInfo
import com.melvenor.androidcore.R as CoreR
import com.melvenor.androidcore.databinding.DialogMainOptionsNewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Built on first use, so files written earlier in a test, as in the launch test, are already
     * present when the activity starts.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().visible().get() }
    private val games by lazy { activity.requireViewById<ListView>(R.id.game_list) }
    private val folders by lazy { activity.requireViewById<Spinner>(R.id.folder_spinner) }

    @Test
    fun startListsEnginesGamesAndFolderChoice() {
        // The engine spinner offers four engines.
        assertEquals(4, activity.requireViewById<Spinner>(R.id.engine_spinner).count)
        // The first engine has no folder choice, so the spinner is hidden until engine 1 is
        // picked.
        assertEquals(View.GONE, folders.visibility)
        // Each game row shows the title, a newline, and then the game's info.
        assertTrue((games.adapter.getView(0, null, games) as TextView).text.startsWith("Jedi Academy\nCopy assets0.pk3"))

        activity.requireViewById<Spinner>(R.id.engine_spinner).setSelection(1)
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, folders.visibility)
        folders.setSelection(1)
        ShadowLooper.idleMainLooper()
        // Folder index 1 switches the run directory to the JA folder.
        assertEquals(AppInfo.getAppDirectory() + "/JA", activity.engine.gameLauncher.runDirectory)
    }

    @Test
    fun launchWithoutFilesShowsCopyInstructions() {
        activity.requireViewById<View>(R.id.launch_button).performClick()
        // Without the asset files, launching shows an alert whose message holds the copy
        // instructions.
        val message = ShadowAlertDialog.getLatestAlertDialog().requireViewById<TextView>(android.R.id.message).text
        assertTrue(message.startsWith("Copy assets0.pk3, assets1.pk3, assets2.pk3, assets3.pk3 to: "))
    }

    @Test
    fun launchShowsCommandLineInLogViewAndCopiesIt() {
        // This path is the run directory that AppInfo uses under the external files directory for
        // JA.
        val run = RuntimeEnvironment.getApplication().getExternalFilesDir(null)!!.path + "/JA"
        (0..3).forEach { File("$run/base/assets$it.pk3").apply { parentFile!!.mkdirs() }.writeText("x") }
        activity.requireViewById<View>(R.id.launch_button).performClick()
        val log = ShadowDialog.getLatestDialog()
        val text = log.requireViewById<TextView>(CoreR.id.textView).text.toString()
        // The text is also passed as the assertion message, so a failure shows the whole log.
        assertTrue(text, text.startsWith("args: +set fs_game \"base\" +set r_mode -1 +set r_customwidth "))
        assertTrue(text, text.contains("\nrun directory: $run\nquick commands: ${AppInfo.getQuickCommandsPath()}/JA, ${AppInfo.getQuickCommandsPath()}/JA/base"))
        log.requireViewById<View>(CoreR.id.copy_button).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy button puts exactly the shown text on the clipboard.
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun mainOptionsBindingNeedsEveryView() {
        val binding = DialogMainOptionsNewBinding.inflate(activity.layoutInflater)
        // Included widgets resolve their inner views when the binding is inflated.
        assertTrue(binding.useMiniUi.widgetSwitch.parent != null && binding.sdlAudioBackend.widgetSpinner.parent != null)
        val reset = binding.resetButton
        (reset.parent as ViewGroup).removeView(reset)
        // With the reset button removed, rebinding the same root throws, and the message names the
        // full resource id.
        val error = assertThrows(NullPointerException::class.java) { DialogMainOptionsNewBinding.bind(binding.root) }
        assertEquals("Missing required view with ID: com.melvenor.psitouch:id/reset_button", error.message)
    }
}
