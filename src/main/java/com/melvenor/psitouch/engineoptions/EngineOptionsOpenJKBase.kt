/*
 * Builds the shared options dialog and launch settings for OpenJK-based games, and each subclass
 * here differs only in the constructor values it passes. showDialog inflates the layout and links
 * switches, a resolution menu, a gamepad spinner, the audio override and a delete button to keys
 * built from prefix. It also saves the resolution when the dialog closes. getRunInfo later reads
 * those same keys back through the widgets' static fetch methods and turns them into a RunInfo
 * with engine +set arguments and input flags. The audio getters return values from the
 * AudioOverrideWidget built with the object, which showDialog links to each new dialog.
 */
package com.melvenor.psitouch.engineoptions

import android.app.Activity
import android.app.Dialog
import android.view.WindowManager

import androidx.arch.core.util.Function

import com.melvenor.androidcore.AppInfo
import com.melvenor.androidcore.DebugLog
import com.melvenor.androidcore.EngineOptionsInterface
import com.melvenor.androidcore.GameEngine
import com.melvenor.androidcore.ui.widgets.AudioOverrideWidget
import com.melvenor.androidcore.ui.widgets.DeleteDataWidget
import com.melvenor.androidcore.ui.widgets.GamepadConfigWidget
import com.melvenor.androidcore.ui.widgets.ResolutionOptionsWidget
import com.melvenor.androidcore.ui.widgets.SwitchWidget
import com.melvenor.psitouch.R
import com.melvenor.psitouch.databinding.DialogOptionsOpenjkBinding

/**
 * prefix names every setting key, deleteDirs and deleteFiles go straight to the delete button, and
 * dialogTitle is both the window title and part of the delete prompt.
 */
abstract class EngineOptionsOpenJKBase(logTag: String,
                                       private val prefix: String,
                                       private val dialogTitle: String,
                                       private val deleteDirs: Array<String>,
                                       private val deleteFiles: Array<String>
)
    : EngineOptionsInterface {


    var log = DebugLog(DebugLog.Module.GAMEFRAGMENT, logTag)

    /**
     * binding, dialog and the resolution widget are assigned only in showDialog, so reading them
     * before the first call throws UninitializedPropertyAccessException, and each later call
     * replaces them.
     */
    lateinit var binding: DialogOptionsOpenjkBinding
    lateinit var dialog: Dialog
    lateinit var resolutionOptionsWidget: ResolutionOptionsWidget

    /**
     * Built once per object with prefix plus an underscore, for example "openjo_" for Jedi
     * Outcast, and reused by every showDialog call and by the three audio getters.
     */
    val audioOverride = AudioOverrideWidget(prefix + "_")


    /**
     * Each key joins prefix and a suffix, so "openjk" gives "openjk_use_openal" while "openjkmp"
     * gives "openjkmp_use_openal", which keeps each game's choices apart.
     */
    val OPENAL_KEY = prefix + "_use_openal"
    val OPENAL_DEFAULT = false

    val TAP_MODE_KEY = prefix + "_mouse_tap_mode"
    val TAP_MODE_DEFAULT = true


    val DYNAMIC_CROSSHAIR_KEY = prefix + "_dynamic_crosshair"
    val DYNAMIC_CROSSHAIR_DEFAULT = true

    /**
     * There is no default beside this key, because GamepadConfigWidget.fetchValue takes only the
     * context and the key.
     */
    val GAMEPAD_CONFIG_KEY = prefix + "_gamepad_config"


    override fun showDialog(activity: Activity, engine: GameEngine, version: Int, update: Function<Int, Void>)
    {
        binding = DialogOptionsOpenjkBinding.inflate(activity.layoutInflater)
        dialog = Dialog(activity, R.style.DialogEngineSettings)
        // The window is made to fill the screen in both directions, and the !! throws if the
        // dialog has no window.
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        dialog.setTitle(dialogTitle)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        // Build res option menu
        resolutionOptionsWidget = ResolutionOptionsWidget(activity, binding.glResolution.root, prefix)

        // Each switch gets the same key and default that getRunInfo passes to
        // SwitchWidget.fetchValue, so a switch the user never touched reads back as the default
        // shown here.
        SwitchWidget(activity,
                     binding.openalSwitch.root,
                     "Use OpenAL audio",
                     "Use the OpenAL sound backend (positional/EAX audio) instead of the default software mixer.",
                     OPENAL_KEY,
                     OPENAL_DEFAULT,
                     R.drawable.setting_audio)

        SwitchWidget(activity,
                     binding.mouseTapModeSwitch.root,
                     "Tap-to-position menu mouse",
                     "Tap in-game menu items, turn off to drag cursor.",
                     TAP_MODE_KEY,
                     TAP_MODE_DEFAULT,
                     R.drawable.setting_gear)

        SwitchWidget(activity,
                     binding.dynamicCrosshairSwitch.root,
                     "Dynamic crosshair",
                     "Auto-aim for weapons (cg_dynamicCrosshair).",
                     DYNAMIC_CROSSHAIR_KEY,
                     DYNAMIC_CROSSHAIR_DEFAULT,
                     R.drawable.setting_gear)

        // Uses the same key that getRunInfo reads through GamepadConfigWidget.fetchValue.
        GamepadConfigWidget(activity, binding.gamepadConfigSpinner.root, GAMEPAD_CONFIG_KEY)

        // Override window
        audioOverride.linkUI(activity, dialog)

        // Delete button , will delete this game's settings files
        DeleteDataWidget(activity,
                         dialog.findViewById(R.id.delete_data_button),
                         "Delete $dialogTitle settings files?",
                         deleteDirs,
                         deleteFiles,
                         "",
                         arrayOf(""),
                         arrayOf("")
        )

        // Save res settings on dialog dismiss
        dialog.setOnDismissListener {
            // Runs on every dismissal, including a cancel by back press or outside touch, because
            // Android dismisses a cancelled dialog.
            resolutionOptionsWidget.save()
        }


        dialog.show()

    }

    /**
     * Does not read binding, dialog or the resolution widget instance, so it needs no earlier
     * showDialog call.
     */
    override fun getRunInfo(version: Int): EngineOptionsInterface.RunInfo
    {
        val runInfo = EngineOptionsInterface.RunInfo()

        // Requests GLES version 1 for every OpenJK-based game, whatever the settings are.
        runInfo.glesVersion = 1

        // The +set values are numeric, so each boolean becomes 1 or 0 before it goes into the
        // argument string.
        val openalEnabled = if (SwitchWidget.fetchValue(AppInfo.getContext(), OPENAL_KEY, OPENAL_DEFAULT)) 1 else 0
        val dynCrosshair = if (SwitchWidget.fetchValue(AppInfo.getContext(), DYNAMIC_CROSSHAIR_KEY, DYNAMIC_CROSSHAIR_DEFAULT)) 1 else 0

        // One width and height pair sets both the frame buffer size and the r_customwidth and
        // r_customheight arguments below, so the two always match.
        val res = ResolutionOptionsWidget.getResOption(prefix)
        runInfo.frameBufferWidth = res.w
        runInfo.frameBufferHeight = res.h
        runInfo.maintainAspect = res.maintainAspect

        // Add resolution, audio and crosshair settings to game args
        // Example: 1280x720, OpenAL on, crosshair off gives " +set r_mode -1 +set r_customwidth
        // 1280 +set r_customheight 720 +set s_UseOpenAL 1 +set cg_dynamicCrosshair 0  ".
        runInfo.args = " +set r_mode -1" + " +set r_customwidth " + res.w + " +set r_customheight " + res.h + " +set s_UseOpenAL " + openalEnabled + " +set cg_dynamicCrosshair " + dynCrosshair + "  "

        // Tap mode and gamepad layout travel as RunInfo fields rather than as command-line
        // arguments.
        runInfo.mouseTapMode = SwitchWidget.fetchValue(AppInfo.getContext(), TAP_MODE_KEY, TAP_MODE_DEFAULT)
        runInfo.gamepadConfig = GamepadConfigWidget.fetchValue(AppInfo.getContext(), GAMEPAD_CONFIG_KEY)

        return runInfo
    }


    /**
     * All three audio getters just forward the values held by audioOverride.
     */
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


    /**
     * Multiplayer is reported off for every subclass, and launchMultiplayer below has an empty
     * body.
     */
    override fun hasMultiplayer(): Boolean
    {
        return false
    }

    override fun launchMultiplayer(ac: Activity, engine: GameEngine, version: Int, mainArgs: String, callback: EngineOptionsInterface.MultiplayerCallback)
    {
    }
}
