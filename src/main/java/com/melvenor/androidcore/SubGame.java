package com.melvenor.androidcore;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * A game or mod that a launcher found. rootPath is null while the game's files are missing; info
 * is the text shown under its title. The folder, type and weapon wheel size are the engine's own,
 * which the launch stand-in does not use.
 */
public class SubGame {
  public final String tag;
  public final String title;
  public final String name;
  public final int iconRes;
  public final String rootPath;
  public final String info;
  public Drawable icon;

  public SubGame(String tag, String title, String name, String path, int gameType, int iconRes,
      String rootPath, String info, int weaponWheelNbr) {
    this.tag = tag;
    this.title = title;
    this.name = name;
    this.iconRes = iconRes;
    this.rootPath = rootPath;
    this.info = info;
  }

  /**
   * Adds the base game, rooted in runDir or else secDir, whichever holds all assetFiles. Where
   * neither does, it is added without a root, its text tells the user where to copy the files,
   * and the empty placeholder file is made in runDir.
   */
  public static void addGame(ArrayList<SubGame> games, String runDir, String secDir, String tag,
      String name, int gameType, int weaponWheelNbr, String[] assetFiles, int iconRes,
      String title, String copyInstructions, String placeholderFile) {
    String root = null;
    if (hasFiles(runDir, assetFiles)) {
      root = runDir;
    } else if (secDir != null && hasFiles(secDir, assetFiles)) {
      root = secDir;
    }
    String info = root;
    if (root == null) {
      info = copyInstructions + runDir;
      try {
        new File(runDir, placeholderFile).createNewFile();
      } catch (IOException e) {
        // Only a hint for the user; the game is listed without it.
      }
    }
    games.add(new SubGame(tag, title, name, root != null ? root : runDir, gameType, iconRes, root,
        info, weaponWheelNbr));
  }

  private static boolean hasFiles(String dir, String[] files) {
    for (String file : files) {
      if (!new File(dir, file).exists()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Loads what needs a Context: the icon.
   */
  public void load(Context ctx) {
    icon = ctx.getDrawable(iconRes);
  }
}
