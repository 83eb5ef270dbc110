package com.melvenor.androidcore;

import android.content.Context;

import java.io.File;

/**
 * The app's Context and its storage folders, set once by the start.
 */
public final class AppInfo {
  private static Context context;
  private static String appDirectory;
  private static String appSecDirectory;

  private AppInfo() {
  }

  /**
   * The app directory is the first external files folder (the user copies game files there); the
   * secondary directory is the second one, on removable storage, when the device has it.
   */
  public static void setContext(Context ctx) {
    context = ctx.getApplicationContext();
    File[] dirs = context.getExternalFilesDirs(null);
    appDirectory = dirs[0].getAbsolutePath();
    appSecDirectory = dirs.length > 1 && dirs[1] != null ? dirs[1].getAbsolutePath() : null;
  }

  public static Context getContext() {
    return context;
  }

  public static String getAppDirectory() {
    return appDirectory;
  }

  public static String getAppSecDirectory() {
    return appSecDirectory;
  }

  public static String getQuickCommandsPath() {
    return appDirectory + "/quick_commands";
  }
}
