/*
 * Binds a widget_view_spinner row, fills its icon, title, description and entries, and, when given
 * a key, keeps the chosen position in the preferences under that key. The stored value is an index
 * into the entries, read back through fetchValue.
 */
package com.melvenor.androidcore.ui.widgets;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.melvenor.androidcore.AppSettings;
import com.melvenor.androidcore.databinding.WidgetViewSpinnerBinding;

import kotlin.Pair;

/**
 * A choice on an included widget_view_spinner; the index of the chosen entry is stored under key.
 */
public class SpinnerWidget {
  /**
   * Package-private so subclasses in this package can set and read the selection themselves.
   */
  final Spinner spinner;

  /**
   * The first of each pair is the entry shown.
   */
  public SpinnerWidget(Context ctx, View view, String title, String description,
      Pair<String, String>[] items, String key, int defaultValue, int iconRes) {
    // The pairs are reduced to their first values before the String[] constructor runs, so the
    // second values play no part in what is stored.
    this(ctx, view, title, description, firsts(items), key, defaultValue, iconRes);
  }

  /**
   * A null key stores nothing: the owner keeps the choice itself.
   */
  SpinnerWidget(Context ctx, View view, String title, String description, String[] entries,
      String key, int defaultValue, int iconRes) {
    WidgetViewSpinnerBinding binding = WidgetViewSpinnerBinding.bind(view);
    binding.widgetIcon.setImageResource(iconRes);
    binding.widgetTitle.setText(title);
    binding.widgetDescription.setText(description);
    spinner = binding.widgetSpinner;
    spinner.setAdapter(
        new ArrayAdapter<>(ctx, android.R.layout.simple_spinner_dropdown_item, entries));
    if (key != null) {
      spinner.setSelection(fetchValue(ctx, key, defaultValue));
      spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
          // position is the index into entries, so reordering the entries changes what every
          // stored value means.
          AppSettings.setIntOption(ctx, key, position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
      });
    }
  }

  private static String[] firsts(Pair<String, String>[] items) {
    String[] entries = new String[items.length];
    for (int i = 0; i < items.length; i++) {
      entries[i] = items[i].getFirst();
    }
    return entries;
  }

  /**
   * Gives defaultValue when key was never written.
   */
  public static int fetchValue(Context ctx, String key, int defaultValue) {
    return AppSettings.getIntOption(ctx, key, defaultValue);
  }
}
