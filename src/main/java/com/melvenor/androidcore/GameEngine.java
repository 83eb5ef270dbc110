package com.melvenor.androidcore;

import com.melvenor.androidcore.common.GameLauncherInterface;

/**
 * One engine of the start: its title, the launcher that lists its games and its options.
 */
public class GameEngine {
  public final String title;
  public final GameLauncherInterface gameLauncher;
  public final EngineOptionsInterface engineOptions;

  public GameEngine(String title, GameLauncherInterface gameLauncher,
      EngineOptionsInterface engineOptions) {
    this.title = title;
    this.gameLauncher = gameLauncher;
    this.engineOptions = engineOptions;
  }
}
