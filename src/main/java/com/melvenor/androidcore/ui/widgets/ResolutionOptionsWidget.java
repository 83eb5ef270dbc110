/*
 * Offers the screen's own size and four fixed sizes in one spinner and turns the chosen index into
 * a ResOption of width, height and aspect flag. Unlike the other spinners it stores nothing on
 * change: save writes the index under prefix_resolution, and the static getResOption reads it back
 * without a widget.
 */
package com.melvenor.androidcore.ui.widgets;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.melvenor.androidcore.AppInfo;
import com.melvenor.androidcore.AppSettings;
import com.melvenor.androidcore.R;

/**
 * The render resolution: the screen's own, or a fixed one shown at its aspect. The choice is
 * stored under prefix only by save().
 */
public class ResolutionOptionsWidget extends SpinnerWidget {
  private static final int[][] FIXED = {{1920, 1080}, {1280, 720}, {1024, 768}, {640, 480}};

  public static class ResOption {
    public final int w;
    public final int h;
    public final boolean maintainAspect;

    ResOption(int w, int h, boolean maintainAspect) {
      this.w = w;
      this.h = h;
      this.maintainAspect = maintainAspect;
    }
  }

  private final Context ctx;
  private final String prefix;

  public ResolutionOptionsWidget(Context ctx, View view, String prefix) {
    // The key is null so SpinnerWidget attaches no listener; entries() runs before this object
    // exists, which is why it and option are static.
    super(ctx, view, "Resolution", "Resolution the game renders at.", entries(), null, 0,
        R.drawable.setting_gpu);
    this.ctx = ctx;
    this.prefix = prefix;
    spinner.setSelection(AppSettings.getIntOption(ctx, key(prefix), 0));
  }

  private static String key(String prefix) {
    return prefix + "_resolution";
  }

  private static String[] entries() {
    String[] entries = new String[FIXED.length + 1];
    for (int i = 0; i < entries.length; i++) {
      ResOption res = option(i);
      // On a 1080 x 2400 portrait screen index 0 reads "Screen 2400 x 1080"; index 2 reads "1280 x
      // 720".
      entries[i] = (i == 0 ? "Screen " : "") + res.w + " x " + res.h;
    }
    return entries;
  }

  private static ResOption option(int index) {
    // Indexes 1 to 4 map to FIXED one step back; 0 and any other stored value fall through to the
    // screen size.
    if (index > 0 && index <= FIXED.length) {
      return new ResOption(FIXED[index - 1][0], FIXED[index - 1][1], true);
    }
    // The screen's own size, in landscape as the games run.
    DisplayMetrics screen = AppInfo.getContext().getResources().getDisplayMetrics();
    return new ResOption(Math.max(screen.widthPixels, screen.heightPixels),
        Math.min(screen.widthPixels, screen.heightPixels), false);
  }

  public void save() {
    AppSettings.setIntOption(ctx, key(prefix), spinner.getSelectedItemPosition());
  }

  public static ResOption getResOption(String prefix) {
    return option(AppSettings.getIntOption(AppInfo.getContext(), key(prefix), 0));
  }
}
