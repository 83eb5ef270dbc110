package com.melvenor.androidcore.ui.widgets;

import android.content.Context;
import android.view.View;

import com.melvenor.androidcore.R;

/**
 * The choice of gamepad configuration; the index of the chosen one is stored under key.
 */
public class GamepadConfigWidget extends SpinnerWidget {
  private static final String[] CONFIGS = {"Default", "Alternative", "Left-handed"};

  public GamepadConfigWidget(Context ctx, View view, String key) {
    super(ctx, view, "Gamepad configuration", "Button layout used with a gamepad.", CONFIGS, key,
        0, R.drawable.setting_gear);
  }

  public static int fetchValue(Context ctx, String key) {
    return fetchValue(ctx, key, 0);
  }
}
