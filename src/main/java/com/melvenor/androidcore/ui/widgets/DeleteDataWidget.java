package com.melvenor.androidcore.ui.widgets;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.melvenor.androidcore.AppInfo;

import java.io.File;

/**
 * A button that asks the question and, on yes, deletes each of files in each of dirs under the
 * app directory, then each of secFiles in each of secDirs under secBase (none when it is empty).
 */
public class DeleteDataWidget {
  public DeleteDataWidget(Activity activity, View button, String question, String[] dirs,
      String[] files, String secBase, String[] secDirs, String[] secFiles) {
    button.setOnClickListener(view -> new AlertDialog.Builder(activity).setMessage(question)
        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
          delete(AppInfo.getAppDirectory(), dirs, files);
          if (!secBase.isEmpty()) {
            delete(secBase, secDirs, secFiles);
          }
        })
        .setNegativeButton(android.R.string.no, null).show());
  }

  private static void delete(String base, String[] dirs, String[] files) {
    for (String dir : dirs) {
      for (String file : files) {
        new File(base + dir, file).delete();
      }
    }
  }
}
