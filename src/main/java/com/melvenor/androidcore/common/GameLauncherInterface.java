package com.melvenor.androidcore.common;

import android.app.Activity;

import androidx.core.util.Pair;

import com.melvenor.androidcore.GameEngine;
import com.melvenor.androidcore.SubGame;

import java.util.ArrayList;

/**
 * What the start asks of a game launcher.
 */
public interface GameLauncherInterface {
  void updateSubGames(GameEngine engine, ArrayList<SubGame> availableSubGames);

  /**
   * Null when the launcher offers no folder choice.
   */
  default String[] getSelectableFolders() {
    return null;
  }

  default String getSelectedFolder() {
    return null;
  }

  default void setSelectedFolder(String folder) {
  }

  String getRunDirectory();

  String getSecondaryDirectory();

  /**
   * The quick-commands root folder and the sub game's own folder under it.
   */
  Pair<String, String> getQuickCommandsDirectory(SubGame subGame);

  String getArgs(GameEngine engine, SubGame subGame);

  boolean checkForDownloads(Activity activity, GameEngine engine, SubGame subGame);
}
