/*
 * The contract an engine's option set meets for the start: showDialog lets the user edit the
 * options, getRunInfo turns the stored ones into the RunInfo read at launch, and the audio and
 * multiplayer methods supply the rest.
 */
package com.melvenor.androidcore;

import android.app.Activity;

import androidx.arch.core.util.Function;

/**
 * An engine's options dialog and the run settings it gives the engine.
 */
public interface EngineOptionsInterface {
  void showDialog(Activity activity, GameEngine engine, int version, Function<Integer, Void> update);

  RunInfo getRunInfo(int version);

  /**
   * 0 means no override.
   */
  int audioOverrideFreq();

  int audioOverrideSamples();

  int audioOverrideBackend();

  boolean hasMultiplayer();

  void launchMultiplayer(Activity ac, GameEngine engine, int version, String mainArgs,
      MultiplayerCallback callback);

  class RunInfo {
    public int glesVersion;
    public int frameBufferWidth;
    public int frameBufferHeight;
    public boolean maintainAspect;
    public String args;
    public boolean mouseTapMode;
    public int gamepadConfig;
  }

  interface MultiplayerCallback {
  }
}
