/*
 * Binds a widget_view_switch row, shows the boolean stored under key, and writes every later
 * change of the switch back to the preferences.
 */
package com.melvenor.androidcore.ui.widgets;

import android.content.Context;
import android.view.View;

import com.melvenor.androidcore.AppSettings;
import com.melvenor.androidcore.databinding.WidgetViewSwitchBinding;

/**
 * An on/off option on an included widget_view_switch; the switch stores its value under key.
 */
public class SwitchWidget {
  public SwitchWidget(Context ctx, View view, String title, String description, String key,
      boolean defaultValue, int iconRes) {
    WidgetViewSwitchBinding binding = WidgetViewSwitchBinding.bind(view);
    binding.widgetIcon.setImageResource(iconRes);
    binding.widgetTitle.setText(title);
    binding.widgetDescription.setText(description);
    // Set before the listener is attached, so showing the stored value does not write it back.
    binding.widgetSwitch.setChecked(fetchValue(ctx, key, defaultValue));
    binding.widgetSwitch.setOnCheckedChangeListener(
        (button, checked) -> AppSettings.setBoolOption(ctx, key, checked));
  }

  public static boolean fetchValue(Context ctx, String key, boolean defaultValue) {
    // Gives defaultValue when key was never written.
    return AppSettings.getBoolOption(ctx, key, defaultValue);
  }
}
