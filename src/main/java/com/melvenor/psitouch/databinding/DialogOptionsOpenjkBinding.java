/*
 * Ties the options dialog layout to five included rows, three switch rows and two spinner rows.
 * bind finds each included row under the ScrollView root, hands it to that row's own binding
 * class, and keeps those bindings as fields; inflate builds the layout from its resource and then
 * binds it.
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
 * Binding for dialog_options_openjk, rooted at a ScrollView; each option is an included widget.
 */
public final class DialogOptionsOpenjkBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each field is a whole row binding, so the switch or spinner inside is reached one level down,
   * as in openalSwitch.widgetSwitch.
   */
  @NonNull
  public final WidgetViewSwitchBinding dynamicCrosshairSwitch;

  @NonNull
  public final WidgetViewSpinnerBinding gamepadConfigSpinner;

  @NonNull
  public final WidgetViewSpinnerBinding glResolution;

  @NonNull
  public final WidgetViewSwitchBinding mouseTapModeSwitch;

  @NonNull
  public final WidgetViewSwitchBinding openalSwitch;

  private DialogOptionsOpenjkBinding(@NonNull ScrollView rootView,
      @NonNull WidgetViewSwitchBinding dynamicCrosshairSwitch,
      @NonNull WidgetViewSpinnerBinding gamepadConfigSpinner,
      @NonNull WidgetViewSpinnerBinding glResolution,
      @NonNull WidgetViewSwitchBinding mouseTapModeSwitch,
      @NonNull WidgetViewSwitchBinding openalSwitch) {
    this.rootView = rootView;
    this.dynamicCrosshairSwitch = dynamicCrosshairSwitch;
    this.gamepadConfigSpinner = gamepadConfigSpinner;
    this.glResolution = glResolution;
    this.mouseTapModeSwitch = mouseTapModeSwitch;
    this.openalSwitch = openalSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionsOpenjkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places the returned root itself.
    return bind(inflater.inflate(R.layout.dialog_options_openjk, null, false));
  }

  @NonNull
  public static DialogOptionsOpenjkBinding bind(@NonNull View rootView) {
    int id;
    // On each break, id still holds the row id just looked up, and the lines after the block turn
    // it into the error.
    missingId: {
      id = R.id.dynamic_crosshair_switch;
      View dynamicCrosshairSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCrosshairSwitch == null) {
        break missingId;
      }
      // The row is bound right after it is found; if it lacks one of its own views, the inner bind
      // throws with that inner id, and the later rows are not checked.
      WidgetViewSwitchBinding binding_dynamicCrosshairSwitch = WidgetViewSwitchBinding.bind(dynamicCrosshairSwitch);

      id = R.id.gamepad_config_spinner;
      View gamepadConfigSpinner = ViewBindings.findChildViewById(rootView, id);
      if (gamepadConfigSpinner == null) {
        break missingId;
      }
      WidgetViewSpinnerBinding binding_gamepadConfigSpinner = WidgetViewSpinnerBinding.bind(gamepadConfigSpinner);

      id = R.id.gl_resolution;
      View glResolution = ViewBindings.findChildViewById(rootView, id);
      if (glResolution == null) {
        break missingId;
      }
      WidgetViewSpinnerBinding binding_glResolution = WidgetViewSpinnerBinding.bind(glResolution);

      id = R.id.mouse_tap_mode_switch;
      View mouseTapModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mouseTapModeSwitch == null) {
        break missingId;
      }
      WidgetViewSwitchBinding binding_mouseTapModeSwitch = WidgetViewSwitchBinding.bind(mouseTapModeSwitch);

      id = R.id.openal_switch;
      View openalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (openalSwitch == null) {
        break missingId;
      }
      WidgetViewSwitchBinding binding_openalSwitch = WidgetViewSwitchBinding.bind(openalSwitch);

      // Reached only when all five rows were found and bound; the cast throws ClassCastException
      // if the layout's root is not a ScrollView.
      return new DialogOptionsOpenjkBinding((ScrollView) rootView, binding_dynamicCrosshairSwitch,
          binding_gamepadConfigSpinner, binding_glResolution, binding_mouseTapModeSwitch,
          binding_openalSwitch);
    }
    // The message holds the full package:id/name of the first row that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
