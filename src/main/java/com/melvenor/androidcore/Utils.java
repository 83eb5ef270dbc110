package com.melvenor.androidcore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class Utils {
  private Utils() {
  }

  /**
   * The entries of every folder in dirs that exists (null entries are skipped), or null when none
   * exists.
   */
  public static File[] listFiles(String[] dirs) {
    ArrayList<File> files = null;
    for (String dir : dirs) {
      File[] entries = dir != null ? new File(dir).listFiles() : null;
      if (entries != null) {
        if (files == null) {
          files = new ArrayList<>();
        }
        Collections.addAll(files, entries);
      }
    }
    return files != null ? files.toArray(new File[0]) : null;
  }

  /**
   * Names up to max files of the folder, only those ending in filter when it is not null, e.g.
   * "a.pk3, b.pk3, c.pk3 ...".
   */
  public static String filesInfoString(String path, String filter, int max) {
    File[] files = new File(path).listFiles();
    if (files == null) {
      return "";
    }
    Arrays.sort(files);
    StringBuilder info = new StringBuilder();
    int count = 0;
    for (File file : files) {
      if (file.isFile() && (filter == null || file.getName().endsWith(filter))) {
        if (count == max) {
          info.append(" ...");
          break;
        }
        info.append(count > 0 ? ", " : "").append(file.getName());
        count++;
      }
    }
    return info.toString();
  }

  public static String quoteString(String s) {
    return "\"" + s + "\"";
  }
}
