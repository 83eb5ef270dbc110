/*
 * Unzips a zip from the app's assets into a folder once per version and records success with an
 * empty marker file in that folder; entries are streamed through one 8 KB buffer.
 */
package com.melvenor.androidcore;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipUtils {
  private ZipUtils() {
  }

  /**
   * Unzips the asset into destDir. A marker file named after the asset and version keeps the same
   * version from being extracted again.
   */
  public static void extractAsset(Context ctx, String assetName, String destDir, int version) {
    // For assetName "data.zip" and version 3 this is destDir/.data.zip_3; a higher version finds
    // no marker and extracts again over the old files.
    File marker = new File(destDir, "." + assetName + "_" + version);
    if (marker.exists()) {
      return;
    }
    byte[] buffer = new byte[8192];
    try (ZipInputStream zip = new ZipInputStream(ctx.getAssets().open(assetName))) {
      for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
        File file = new File(destDir, entry.getName());
        if (entry.isDirectory()) {
          file.mkdirs();
          continue;
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
          for (int n = zip.read(buffer); n > 0; n = zip.read(buffer)) {
            out.write(buffer, 0, n);
          }
        }
      }
      // Created only after the last entry was written, so an extraction cut off by an exception
      // leaves no marker and runs again next call.
      marker.createNewFile();
    } catch (IOException e) {
      // The failure ends the extraction and is only logged; the caller is not told.
      Log.e("ZipUtils", "Could not extract " + assetName, e);
    }
  }
}
