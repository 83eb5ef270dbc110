package com.melvenor.androidcore;

import android.util.Log;

/**
 * Log lines tagged with the module and the class that writes them.
 */
public class DebugLog {
  public enum Module { CONTROLS, GAMEFRAGMENT }

  public enum Level { D }

  private final String tag;

  public DebugLog(Module module, String tag) {
    this.tag = module + "/" + tag;
  }

  public void log(Level level, String text) {
    Log.d(tag, text);
  }
}
