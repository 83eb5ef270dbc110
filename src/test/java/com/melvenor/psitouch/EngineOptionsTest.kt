/*
 * Drives engine option dialogs through a started MainActivity under Robolectric and checks that
 * widget changes reach the engine's options. openOptions selects an engine and opens that engine's
 * dialog. widget finds a control inside a named include. Each test reads getRunInfo and the audio
 * override getters before and after the dialog's actions. One test covers the OpenJK dialog. The
 * other covers the Dark Forces dialog: its GLES mode, audio override and confirmed data deletion.
 */
package com.melvenor.psitouch

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.Switch
import com.melvenor.androidcore.AppInfo
import com.melvenor.psitouch.engineoptions.EngineOptionsOpenJKMP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EngineOptionsTest {
    /**
     * JUnit makes a new test instance per method, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()

    /** Picks the engine and opens its options from the start's button. */
    private fun openOptions(engineIndex: Int): android.app.Dialog {
        activity.requireViewById<Spinner>(R.id.engine_spinner).setSelection(engineIndex)
        // Runs posted main-thread work, including the spinner's selection callback, before the
        // options button is clicked.
        ShadowLooper.idleMainLooper()
        activity.requireViewById<View>(R.id.options_button).performClick()
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Several includes share inner ids such as widget_switch, so the lookup first narrows to the
     * include's own id.
     */
    private fun <T : View> widget(parent: View, include: Int, id: Int) = parent.requireViewById<View>(include).requireViewById<T>(id)

    @Test
    fun openJkDialogStoresUnderItsPrefixAndSavesResolutionOnClose() {
        val dialog = openOptions(0)
        assertTrue(dialog.isShowing)
        widget<Switch>(dialog.window!!.decorView, R.id.dynamic_crosshair_switch, R.id.widget_switch).isChecked = false
        widget<Spinner>(dialog.window!!.decorView, R.id.gl_resolution, R.id.widget_spinner).setSelection(2)
        val options = activity.engine.engineOptions
        val screen = options.getRunInfo(0)
        // While the dialog is open, the width and height in args are checked against run info's
        // own fields. The fixed 1280x720 from spinner index 2 is asserted only after dismiss.
        assertEquals(" +set r_mode -1 +set r_customwidth ${screen.frameBufferWidth} +set r_customheight " +
                "${screen.frameBufferHeight} +set s_UseOpenAL 0 +set cg_dynamicCrosshair 0  ", screen.args)
        assertFalse(screen.maintainAspect)

        dialog.dismiss()
        // Lets the dismiss handling run before run info is read again.
        ShadowLooper.idleMainLooper()
        val runInfo = options.getRunInfo(0)
        assertEquals(" +set r_mode -1 +set r_customwidth 1280 +set r_customheight 720 +set s_UseOpenAL 0 +set cg_dynamicCrosshair 0  ", runInfo.args)
        assertEquals(1280, runInfo.frameBufferWidth)
        assertTrue(runInfo.maintainAspect && runInfo.mouseTapMode)
        // A fresh multiplayer options object still gives cg_dynamicCrosshair 1, so the switch
        // change above does not carry over to it.
        assertTrue(EngineOptionsOpenJKMP().getRunInfo(0).args.endsWith(" +set cg_dynamicCrosshair 1  "))
    }

    @Test
    fun tfeDialogGivesGlesModeAudioOverrideAndDeletesOnlyAfterYes() {
        // Index 3 picks the engine whose dialog is titled Dark Forces options.
        val dialog = openOptions(3)
        assertEquals("Dark Forces options", shadowOf(dialog).title)
        val options = activity.engine.engineOptions
        val glesMode = widget<Spinner>(dialog.window!!.decorView, R.id.gles_mode_spinner, R.id.widget_spinner)
        // Each pair maps a spinner index to the expected args. Ending on index 0 shows that the
        // default mode adds nothing.
        for ((mode, args) in listOf(1 to " --force_gles30 ", 2 to " --force_gles20 ", 0 to "")) {
            glesMode.setSelection(mode)
            ShadowLooper.idleMainLooper()
            assertEquals(args, options.getRunInfo(0).args)
        }

        dialog.requireViewById<View>(R.id.audio_override_button).performClick()
        val window = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view as ViewGroup
        // The rows are frequency, samples and backend, in the order asserted below. Indices 2, 3
        // and 2 give 44100, 1024 and 2.
        for ((row, index) in listOf(0 to 2, 1 to 3, 2 to 2)) {
            window.getChildAt(row).requireViewById<Spinner>(R.id.widget_spinner).setSelection(index)
        }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(44100, 1024, 2), listOf(options.audioOverrideFreq(), options.audioOverrideSamples(), options.audioOverrideBackend()))

        // Puts a file in the tfe folder so its removal can be observed.
        val settings = File(AppInfo.getAppDirectory() + "/tfe/settings.ini").apply { parentFile!!.mkdirs(); writeText("x") }
        val delete = dialog.requireViewById<View>(R.id.delete_data_button)
        delete.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Answering no keeps the data.
        assertTrue(settings.exists())
        // The first confirmation dialog has closed, so the button is clicked again to get a new
        // one.
        delete.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(settings.exists())
    }
}
