/*
 * Builds the Dark Forces options dialog and turns its saved choices into launch settings.
 * showDialog links a GLES-mode spinner, a tap-mode switch, a gamepad spinner, the audio override
 * and a delete button to fixed "tfe_" keys. getRunInfo reads the same keys back through the
 * widgets' static fetch methods, so it needs no earlier showDialog call. It maps the GLES choice
 * to a command-line flag. Unlike the OpenJK options, there is no resolution menu and nothing runs
 * on dismiss.
 */
package com.melvenor.psitouch.engineoptions

import android.app.Activity
import android.app.Dialog
import android.view.WindowManager.LayoutParams.MATCH_PARENT

import androidx.arch.core.util.Function

import com.melvenor.androidcore.AppInfo
import com.melvenor.androidcore.DebugLog
import com.melvenor.androidcore.EngineOptionsInterface
import com.melvenor.androidcore.GameEngine
import com.melvenor.androidcore.ui.widgets.AudioOverrideWidget
import com.melvenor.androidcore.ui.widgets.DeleteDataWidget
import com.melvenor.androidcore.ui.widgets.GamepadConfigWidget
import com.melvenor.androidcore.ui.widgets.SpinnerWidget
import com.melvenor.androidcore.ui.widgets.SwitchWidget
import com.melvenor.psitouch.R
import com.melvenor.psitouch.databinding.DialogOptionsTfeBinding

import kotlin.Pair

class EngineOptionsTFE
    : EngineOptionsInterface {

    var log = DebugLog(DebugLog.Module.GAMEFRAGMENT, "EngineOptionsTFE")

    // Set only inside showDialog, so reading either one before the first call throws, and each
    // later call replaces them.
    lateinit var binding: DialogOptionsTfeBinding
    lateinit var dialog: Dialog

    // Created once with the "tfe_" prefix, and the three audio getters below return its values.
    val audioOverride = AudioOverrideWidget("tfe_")

    // These values line up with the order of the three spinner entries in showDialog (Auto, GLES
    // 3.0, GLES 2.0), and getRunInfo compares against them.
    val GLES_MODE_AUTO = 0
    val GLES_MODE_30 = 1
    val GLES_MODE_20 = 2
    val GLES_MODE_KEY = "tfe_gles_mode"
    val GLES_MODE_DEFAULT = GLES_MODE_AUTO

    val TAP_MODE_KEY = "tfe_mouse_tap_mode"
    val TAP_MODE_DEFAULT = true

    val GAMEPAD_CONFIG_KEY = "tfe_gamepad_config"


    override fun showDialog(activity: Activity, engine: GameEngine, version: Int, update: Function<Int, Void>)
    {
        binding = DialogOptionsTfeBinding.inflate(activity.layoutInflater)
        dialog = Dialog(activity, R.style.DialogEngineSettings)
        // The window fills the screen, and the !! throws if the dialog has no window.
        dialog.window!!.setLayout(MATCH_PARENT, MATCH_PARENT)

        dialog.setTitle("Dark Forces options")
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        // The key and default match the SpinnerWidget.fetchValue call in getRunInfo, so a spinner
        // the user never touched reads back as Auto.
        SpinnerWidget(activity,
                      binding.glesModeSpinner.root,
                      "Rendering mode",
                      "Force the GLES feature level.",
                      arrayOf(Pair("Auto (highest)", null), Pair("Force GLES 3.0", null), Pair("Force GLES 2.0", null)),
                      GLES_MODE_KEY,
                      GLES_MODE_DEFAULT,
                      R.drawable.setting_gpu)

        // Uses the same key and default that getRunInfo passes to SwitchWidget.fetchValue.
        SwitchWidget(activity,
                     binding.mouseTapModeSwitch.root,
                     "Tap-to-position menu mouse",
                     "Tap in-game menu items, turn off to drag cursor.",
                     TAP_MODE_KEY,
                     TAP_MODE_DEFAULT,
                     R.drawable.setting_gear)

        GamepadConfigWidget(activity, binding.gamepadConfigSpinner.root, GAMEPAD_CONFIG_KEY)

        // Override window
        audioOverride.linkUI(activity, dialog)

        // Delete button , will remove all settings files for tfe
        DeleteDataWidget(activity,
                         dialog.findViewById(R.id.delete_data_button),
                         "Delete all Dark Forces settings files?",
                         arrayOf("/tfe/"),
                         arrayOf("settings.ini", "settings_default.ini", "tfe_input_remapping.bin"),
                         "",
                         arrayOf(""),
                         arrayOf("")
        )

        dialog.show()
    }

    override fun getRunInfo(version: Int): EngineOptionsInterface.RunInfo
    {
        // glesVersion stays 3 even when the spinner forces GLES 2.0, and that choice reaches the
        // engine only through args.
        val runInfo = EngineOptionsInterface.RunInfo()

        // Target GLES 3.0
        runInfo.glesVersion = 3

        // Starts empty, so Auto or any stored value other than 1 or 2 adds no flag. For example, a
        // stored 2 gives " --force_gles20 ".
        var args = ""
        val glesMode = SpinnerWidget.fetchValue(AppInfo.getContext(), GLES_MODE_KEY, GLES_MODE_DEFAULT)
        if (glesMode == GLES_MODE_30) {
            args = " --force_gles30 "
        } else if (glesMode == GLES_MODE_20) {
            args = " --force_gles20 "
        }

        runInfo.args = args
        // Tap mode and gamepad layout go into RunInfo fields, not into args.
        runInfo.mouseTapMode = SwitchWidget.fetchValue(AppInfo.getContext(), TAP_MODE_KEY, TAP_MODE_DEFAULT)

        runInfo.gamepadConfig = GamepadConfigWidget.fetchValue(AppInfo.getContext(), GAMEPAD_CONFIG_KEY)

        return runInfo
    }


    // Each audio getter forwards the value held by audioOverride.
    override fun audioOverrideFreq(): Int
    {
        return audioOverride.freq
    }

    override fun audioOverrideSamples(): Int
    {
        return audioOverride.samples
    }

    override fun audioOverrideBackend(): Int
    {
        return audioOverride.backend
    }


    // No multiplayer mode is reported, and launchMultiplayer below has an empty body.
    override fun hasMultiplayer(): Boolean
    {
        return false
    }

    override fun launchMultiplayer(ac: Activity, engine: GameEngine, version: Int, mainArgs: String, callback: EngineOptionsInterface.MultiplayerCallback)
    {
    }
}
