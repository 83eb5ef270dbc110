/*
 * Binds the dialog_options_tfe layout to typed fields, so callers reach its two spinner widgets
 * and one switch widget without looking up views. inflate builds the layout with no parent and
 * hands the root to bind. bind looks up each included widget by id in a fixed order and wraps each
 * one in its own widget binding. It builds the instance only when all three are found. At the
 * first absent id, it throws a NullPointerException that names that id's resource.
 */
package com.melvenor.psitouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvenor.androidcore.databinding.WidgetViewSpinnerBinding;
import com.melvenor.androidcore.databinding.WidgetViewSwitchBinding;
import com.melvenor.psitouch.R;

/**
 * Binding for dialog_options_tfe, rooted at a ScrollView; each option is an included widget.
 */
public final class DialogOptionsTfeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final WidgetViewSpinnerBinding gamepadConfigSpinner;

  @NonNull
  public final WidgetViewSpinnerBinding glesModeSpinner;

  @NonNull
  public final WidgetViewSwitchBinding mouseTapModeSwitch;

  private DialogOptionsTfeBinding(@NonNull ScrollView rootView,
      @NonNull WidgetViewSpinnerBinding gamepadConfigSpinner,
      @NonNull WidgetViewSpinnerBinding glesModeSpinner,
      @NonNull WidgetViewSwitchBinding mouseTapModeSwitch) {
    this.rootView = rootView;
    this.gamepadConfigSpinner = gamepadConfigSpinner;
    this.glesModeSpinner = glesModeSpinner;
    this.mouseTapModeSwitch = mouseTapModeSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionsTfeBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the caller must attach getRoot() to a window or
    // container itself.
    return bind(inflater.inflate(R.layout.dialog_options_tfe, null, false));
  }

  @NonNull
  public static DialogOptionsTfeBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after an early break it names the view that was missing.
    int id;
    // A break from this labeled block skips the return and falls through to the error path below.
    missingId: {
      id = R.id.gamepad_config_spinner;
      // The search covers only views below rootView, not rootView itself, and gives null when no
      // view has this id.
      View gamepadConfigSpinner = ViewBindings.findChildViewById(rootView, id);
      if (gamepadConfigSpinner == null) {
        break missingId;
      }
      // The included widget's root goes to its own binding, which finds the inner spinner or
      // switch.
      WidgetViewSpinnerBinding binding_gamepadConfigSpinner = WidgetViewSpinnerBinding.bind(gamepadConfigSpinner);

      id = R.id.gles_mode_spinner;
      View glesModeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (glesModeSpinner == null) {
        break missingId;
      }
      WidgetViewSpinnerBinding binding_glesModeSpinner = WidgetViewSpinnerBinding.bind(glesModeSpinner);

      id = R.id.mouse_tap_mode_switch;
      View mouseTapModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mouseTapModeSwitch == null) {
        break missingId;
      }
      WidgetViewSwitchBinding binding_mouseTapModeSwitch = WidgetViewSwitchBinding.bind(mouseTapModeSwitch);

      // The cast throws ClassCastException if the layout's root is not a ScrollView.
      return new DialogOptionsTfeBinding((ScrollView) rootView, binding_gamepadConfigSpinner,
          binding_glesModeSpinner, binding_mouseTapModeSwitch);
    }
    // Gives the full resource name, as in "com.melvenor.psitouch:id/reset_button" in
    // MainActivityTest's expected message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
