/*
 * Typed reads and writes of single options, all kept in the private preferences file named
 * "settings", which prefs looks up again from the given Context on every call instead of holding
 * it. A key has to be read with the same type it was stored with, since SharedPreferences throws
 * ClassCastException on a mismatch.
 */
package com.melvenor.androidcore;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Options kept in the app's SharedPreferences.
 */
public final class AppSettings {
  private AppSettings() {
  }

  private static SharedPreferences prefs(Context ctx) {
    return ctx.getSharedPreferences("settings", Context.MODE_PRIVATE);
  }

  public static String getStringOption(Context ctx, String key, String defaultValue) {
    // Returns defaultValue only when key was never stored.
    return prefs(ctx).getString(key, defaultValue);
  }

  public static void setStringOption(Context ctx, String key, String value) {
    prefs(ctx).edit().putString(key, value).apply();
  }

  public static boolean getBoolOption(Context ctx, String key, boolean defaultValue) {
    return prefs(ctx).getBoolean(key, defaultValue);
  }

  public static void setBoolOption(Context ctx, String key, boolean value) {
    prefs(ctx).edit().putBoolean(key, value).apply();
  }

  public static int getIntOption(Context ctx, String key, int defaultValue) {
    return prefs(ctx).getInt(key, defaultValue);
  }

  public static void setIntOption(Context ctx, String key, int value) {
    prefs(ctx).edit().putInt(key, value).apply();
  }
}
