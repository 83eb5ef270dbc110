/*
 * Inflates the main options dialog and exposes its parts: a ScrollView root, three LinearLayout
 * containers, a reset button, sixteen switch rows and three spinner rows. inflate expands the
 * layout detached, adds it to the parent only when asked, and hands the root to bind. bind
 * searches for the children in a fixed order and wraps each option row in a
 * WidgetViewSwitchBinding or WidgetViewSpinnerBinding by calling that type's bind on the row it
 * finds. It builds the holder only if every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first ID that was missing.
 */
package com.melvenor.androidcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvenor.androidcore.R;

public final class DialogMainOptionsNewBinding implements ViewBinding {
  /**
   * getRoot returns this ScrollView, and the caller places it in the dialog.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each switch-row field wraps the row view found under its matching ID, so the row's inner views
   * are reached through that nested binding and not through this class.
   */
  @NonNull
  public final WidgetViewSwitchBinding altTouchCode;

  @NonNull
  public final WidgetViewSwitchBinding enableGamepad;

  @NonNull
  public final WidgetViewSwitchBinding enableVibrate;

  @NonNull
  public final WidgetViewSwitchBinding expandToNotch;

  /**
   * Stored as a plain LinearLayout with no nested binding, so it gives only container access, for
   * example for adding views or toggling visibility.
   */
  @NonNull
  public final LinearLayout extrasLinearlayout;

  @NonNull
  public final WidgetViewSwitchBinding gamepadHideTouch;

  @NonNull
  public final WidgetViewSwitchBinding groupSimilarEngines;

  @NonNull
  public final WidgetViewSwitchBinding hideNavButtons;

  @NonNull
  public final WidgetViewSwitchBinding hideTouchGraphics;

  @NonNull
  public final WidgetViewSwitchBinding invertMouseX;

  @NonNull
  public final WidgetViewSwitchBinding invertMouseY;

  @NonNull
  public final WidgetViewSwitchBinding launcherExpandToNotch;

  @NonNull
  public final WidgetViewSwitchBinding launcherHideNavButtons;

  /**
   * Spinner rows are wrapped by WidgetViewSpinnerBinding instead of the switch binding, so their
   * inner views differ from those of the switch rows.
   */
  @NonNull
  public final WidgetViewSpinnerBinding openalAudioBackend;

  /**
   * The only direct button in this dialog; it is stored as found, with no wrapper.
   */
  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final WidgetViewSpinnerBinding resolutionOverride;

  @NonNull
  public final WidgetViewSpinnerBinding sdlAudioBackend;

  @NonNull
  public final WidgetViewSwitchBinding swapMouseXy;

  /**
   * A separate container from the swapMouseXy row binding, found under its own ID, so changing one
   * does not touch the other.
   */
  @NonNull
  public final LinearLayout swapMouseXySubOptions;

  @NonNull
  public final LinearLayout topLinearlayout;

  @NonNull
  public final WidgetViewSwitchBinding touchJoyMultitouch;

  @NonNull
  public final WidgetViewSwitchBinding useAndroidKeyboard;

  @NonNull
  public final WidgetViewSwitchBinding useMiniUi;

  /**
   * Private, so bind is the only way to build an instance, and every field is therefore non-null.
   * Sixteen parameters share the type WidgetViewSwitchBinding, so if two of them are swapped here
   * or in the call in bind, the code still compiles but the fields are mixed up.
   */
  private DialogMainOptionsNewBinding(@NonNull ScrollView rootView,
      @NonNull WidgetViewSwitchBinding altTouchCode,
      @NonNull WidgetViewSwitchBinding enableGamepad,
      @NonNull WidgetViewSwitchBinding enableVibrate,
      @NonNull WidgetViewSwitchBinding expandToNotch,
      @NonNull LinearLayout extrasLinearlayout,
      @NonNull WidgetViewSwitchBinding gamepadHideTouch,
      @NonNull WidgetViewSwitchBinding groupSimilarEngines,
      @NonNull WidgetViewSwitchBinding hideNavButtons,
      @NonNull WidgetViewSwitchBinding hideTouchGraphics,
      @NonNull WidgetViewSwitchBinding invertMouseX,
      @NonNull WidgetViewSwitchBinding invertMouseY,
      @NonNull WidgetViewSwitchBinding launcherExpandToNotch,
      @NonNull WidgetViewSwitchBinding launcherHideNavButtons,
      @NonNull WidgetViewSpinnerBinding openalAudioBackend,
      @NonNull MaterialButton resetButton,
      @NonNull WidgetViewSpinnerBinding resolutionOverride,
      @NonNull WidgetViewSpinnerBinding sdlAudioBackend,
      @NonNull WidgetViewSwitchBinding swapMouseXy,
      @NonNull LinearLayout swapMouseXySubOptions,
      @NonNull LinearLayout topLinearlayout,
      @NonNull WidgetViewSwitchBinding touchJoyMultitouch,
      @NonNull WidgetViewSwitchBinding useAndroidKeyboard,
      @NonNull WidgetViewSwitchBinding useMiniUi) {
    this.rootView = rootView;
    this.altTouchCode = altTouchCode;
    this.enableGamepad = enableGamepad;
    this.enableVibrate = enableVibrate;
    this.expandToNotch = expandToNotch;
    this.extrasLinearlayout = extrasLinearlayout;
    this.gamepadHideTouch = gamepadHideTouch;
    this.groupSimilarEngines = groupSimilarEngines;
    this.hideNavButtons = hideNavButtons;
    this.hideTouchGraphics = hideTouchGraphics;
    this.invertMouseX = invertMouseX;
    this.invertMouseY = invertMouseY;
    this.launcherExpandToNotch = launcherExpandToNotch;
    this.launcherHideNavButtons = launcherHideNavButtons;
    this.openalAudioBackend = openalAudioBackend;
    this.resetButton = resetButton;
    this.resolutionOverride = resolutionOverride;
    this.sdlAudioBackend = sdlAudioBackend;
    this.swapMouseXy = swapMouseXy;
    this.swapMouseXySubOptions = swapMouseXySubOptions;
    this.topLinearlayout = topLinearlayout;
    this.touchJoyMultitouch = touchJoyMultitouch;
    this.useAndroidKeyboard = useAndroidKeyboard;
    this.useMiniUi = useMiniUi;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainOptionsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the result is never attached and must be added to a dialog or
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainOptionsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so a non-null parent only supplies layout params and
    // the view is attached below when requested; if attachToParent is true, the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_main_options_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever path is taken, all child lookups and nested binds happen in bind, so inflate fails
    // in the same way bind does if a child is missing.
    return bind(root);
  }

  @NonNull
  public static DialogMainOptionsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Same pattern as a single-exit lookup: id is overwritten before each search, so a break
    // leaves it on the failing ID. Lookups run in this fixed order; if both enable_gamepad and
    // use_mini_ui were missing, the message would name enable_gamepad.
    missingId: {
      id = R.id.alt_touch_code;
      View altTouchCode = ViewBindings.findChildViewById(rootView, id);
      if (altTouchCode == null) {
        break missingId;
      }
      // The nested bind runs right after its row is found and before any later lookup, and nothing
      // here catches what it throws, so a failure inside a row ends bind before the remaining
      // lookups.
      WidgetViewSwitchBinding binding_altTouchCode = WidgetViewSwitchBinding.bind(altTouchCode);

      id = R.id.enable_gamepad;
      View enableGamepad = ViewBindings.findChildViewById(rootView, id);
      if (enableGamepad == null) {
        break missingId;
      }
      WidgetViewSwitchBinding binding_enableGamepad = WidgetViewSwitchBinding.bind(enableGamepad);

      id = R.id.enable_vibrate;
      View enableVibrate = ViewBindings.findChildViewById(rootView, id);
      if (enableVibrate == null) {
        break missingId;
      }
      WidgetViewSwitchBinding binding_enableVibrate = WidgetViewSwitchBinding.bind(enableVibrate);

      id = R.id.expand_to_notch;
      View expandToNotch = ViewBindings.findChildViewById(rootView, id);
      if (expandToNotch == null) {
        break missingId;
      }
      WidgetViewSwitchBinding binding_expandToNotch = WidgetViewSwitchBinding.bind(expandToNotch);

      id = R.id.extras_linearlayout;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class under this ID throws ClassCastException, not the NullPointerException below.
      LinearLayout extrasLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (extrasLinearlayout == null) {
        break missingId;
      }

      id = R.id.gamepad_hide_touch;
      View gamepadHideTouch = ViewBindings.findChildViewById(rootView, id);
      if (gamepadHideTouch == null) {
        break missingId;
      }
      WidgetViewSwitchBinding binding_gamepadHideTouch = WidgetViewSwitchBinding.bind(gamepadHideTouch);

      id = R.id.group_similar_engines;
      View groupSimilarEngines = ViewBindings.findChildViewById(rootView, id);
      if (groupSimilarEngines == null) {
        break missingId;
      }
      WidgetViewSwitchBinding binding_groupSimilarEngines = WidgetViewSwitchBinding.bind(groupSimilarEngines);

      id = R.id.hide_nav_buttons;
      View hideNavButtons = ViewBindings.findChildViewById(rootView, id);
      if (hideNavButtons == null) {
        break missingId;
      }
      WidgetViewSwitchBinding binding_hideNavButtons = WidgetViewSwitchBinding.bind(hideNavButtons);

      id = R.id.hide_touch_graphics;
      View hideTouchGraphics = ViewBindings.findChildViewById(rootView, id);
      if (hideTouchGraphics == null) {
        break missingId;
      }
      WidgetViewSwitchBinding binding_hideTouchGraphics = WidgetViewSwitchBinding.bind(hideTouchGraphics);

      id = R.id.invert_mouse_x;
      View invertMouseX = ViewBindings.findChildViewById(rootView, id);
      if (invertMouseX == null) {
        break missingId;
      }
      WidgetViewSwitchBinding binding_invertMouseX = WidgetViewSwitchBinding.bind(invertMouseX);

      id = R.id.invert_mouse_y;
      View invertMouseY = ViewBindings.findChildViewById(rootView, id);
      if (invertMouseY == null) {
        break missingId;
      }
      WidgetViewSwitchBinding binding_invertMouseY = WidgetViewSwitchBinding.bind(invertMouseY);

      id = R.id.launcher_expand_to_notch;
      View launcherExpandToNotch = ViewBindings.findChildViewById(rootView, id);
      if (launcherExpandToNotch == null) {
        break missingId;
      }
      WidgetViewSwitchBinding binding_launcherExpandToNotch = WidgetViewSwitchBinding.bind(launcherExpandToNotch);

      id = R.id.launcher_hide_nav_buttons;
      View launcherHideNavButtons = ViewBindings.findChildViewById(rootView, id);
      if (launcherHideNavButtons == null) {
        break missingId;
      }
      WidgetViewSwitchBinding binding_launcherHideNavButtons = WidgetViewSwitchBinding.bind(launcherHideNavButtons);

      id = R.id.openal_audio_backend;
      View openalAudioBackend = ViewBindings.findChildViewById(rootView, id);
      if (openalAudioBackend == null) {
        break missingId;
      }
      WidgetViewSpinnerBinding binding_openalAudioBackend = WidgetViewSpinnerBinding.bind(openalAudioBackend);

      // Found and kept as a MaterialButton, with no nested binding, unlike the option rows around
      // it.
      id = R.id.reset_button;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The second spinner row, bound the same way as openal_audio_backend.
      id = R.id.resolution_override;
      View resolutionOverride = ViewBindings.findChildViewById(rootView, id);
      if (resolutionOverride == null) {
        break missingId;
      }
      WidgetViewSpinnerBinding binding_resolutionOverride = WidgetViewSpinnerBinding.bind(resolutionOverride);

      id = R.id.sdl_audio_backend;
      View sdlAudioBackend = ViewBindings.findChildViewById(rootView, id);
      if (sdlAudioBackend == null) {
        break missingId;
      }
      WidgetViewSpinnerBinding binding_sdlAudioBackend = WidgetViewSpinnerBinding.bind(sdlAudioBackend);

      id = R.id.swap_mouse_xy;
      View swapMouseXy = ViewBindings.findChildViewById(rootView, id);
      if (swapMouseXy == null) {
        break missingId;
      }
      WidgetViewSwitchBinding binding_swapMouseXy = WidgetViewSwitchBinding.bind(swapMouseXy);

      // Found separately from the swap_mouse_xy row above; both must be present, or bind fails at
      // whichever one is reached first.
      id = R.id.swap_mouse_xy_sub_options;
      LinearLayout swapMouseXySubOptions = ViewBindings.findChildViewById(rootView, id);
      if (swapMouseXySubOptions == null) {
        break missingId;
      }

      id = R.id.top_linearlayout;
      // The last LinearLayout container; like the other two, it is not wrapped in a row binding.
      LinearLayout topLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearlayout == null) {
        break missingId;
      }

      id = R.id.touch_joy_multitouch;
      View touchJoyMultitouch = ViewBindings.findChildViewById(rootView, id);
      if (touchJoyMultitouch == null) {
        break missingId;
      }
      WidgetViewSwitchBinding binding_touchJoyMultitouch = WidgetViewSwitchBinding.bind(touchJoyMultitouch);

      id = R.id.use_android_keyboard;
      View useAndroidKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (useAndroidKeyboard == null) {
        break missingId;
      }
      WidgetViewSwitchBinding binding_useAndroidKeyboard = WidgetViewSwitchBinding.bind(useAndroidKeyboard);

      // This is the final lookup, so reaching the constructor below means all twenty-three
      // children were found and bound.
      id = R.id.use_mini_ui;
      View useMiniUi = ViewBindings.findChildViewById(rootView, id);
      if (useMiniUi == null) {
        break missingId;
      }
      WidgetViewSwitchBinding binding_useMiniUi = WidgetViewSwitchBinding.bind(useMiniUi);

      // The root itself is cast to ScrollView; a layout whose root is another type throws
      // ClassCastException here even though every child was found.
      return new DialogMainOptionsNewBinding((ScrollView) rootView, binding_altTouchCode,
          binding_enableGamepad, binding_enableVibrate, binding_expandToNotch, extrasLinearlayout,
          binding_gamepadHideTouch, binding_groupSimilarEngines, binding_hideNavButtons,
          binding_hideTouchGraphics, binding_invertMouseX, binding_invertMouseY,
          binding_launcherExpandToNotch, binding_launcherHideNavButtons, binding_openalAudioBackend,
          resetButton, binding_resolutionOverride, binding_sdlAudioBackend, binding_swapMouseXy,
          swapMouseXySubOptions, topLinearlayout, binding_touchJoyMultitouch,
          binding_useAndroidKeyboard, binding_useMiniUi);
    }
    // id still holds the value from the last assignment before the break, which is the first
    // missing child in lookup order. getResourceName turns it into the resource's name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
