/*
 * Keeps three audio settings as spinner indexes in the preferences, under prefix joined to
 * audio_freq, audio_samples and audio_backend. linkUI wires a dialog button to a window of three
 * SpinnerWidgets that save each change at once; the getters read the stored index back through
 * AppInfo's context.
 */
package com.melvenor.androidcore.ui.widgets;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import com.melvenor.androidcore.AppInfo;
import com.melvenor.androidcore.R;

/**
 * The audio override window: frequency, samples and backend, each stored under the prefix. The
 * first entry of each, 0, means no override.
 */
public class AudioOverrideWidget {
  /**
   * A position in these arrays is what gets stored, so entries can only be appended without
   * changing what earlier stored values mean.
   */
  private static final String[] FREQS = {"No override", "22050", "44100", "48000"};
  private static final String[] SAMPLES = {"No override", "256", "512", "1024", "2048", "4096"};
  private static final String[] BACKENDS = {"No override", "OpenSL ES", "AAudio"};

  private final String prefix;

  public AudioOverrideWidget(String prefix) {
    this.prefix = prefix;
  }

  /**
   * The dialog's audio override button opens the window.
   */
  public void linkUI(Activity activity, Dialog dialog) {
    // The window is built anew on each click, so its spinners start from the stored values; the OK
    // button only closes it.
    dialog.findViewById(R.id.audio_override_button).setOnClickListener(button -> {
      LinearLayout layout = new LinearLayout(activity);
      layout.setOrientation(LinearLayout.VERTICAL);
      addSpinner(activity, layout, "Frequency", FREQS, "audio_freq");
      addSpinner(activity, layout, "Samples", SAMPLES, "audio_samples");
      addSpinner(activity, layout, "Backend", BACKENDS, "audio_backend");
      new AlertDialog.Builder(activity).setTitle("Audio override").setView(layout)
          .setPositiveButton(android.R.string.ok, null).show();
    });
  }

  private void addSpinner(Activity activity, LinearLayout layout, String title, String[] entries,
      String key) {
    View view = activity.getLayoutInflater().inflate(R.layout.widget_view_spinner, layout, false);
    layout.addView(view);
    new SpinnerWidget(activity, view, title, "Only change this if the sound is broken.", entries,
        prefix + key, 0, R.drawable.setting_audio);
  }

  private int stored(String key) {
    return SpinnerWidget.fetchValue(AppInfo.getContext(), prefix + key, 0);
  }

  private static int number(String[] entries, int index) {
    // Index 0 gives 0; any other index parses the entry text, so SAMPLES index 3 gives 1024.
    return index > 0 ? Integer.parseInt(entries[index]) : 0;
  }

  public int getFreq() {
    return number(FREQS, stored("audio_freq"));
  }

  public int getSamples() {
    return number(SAMPLES, stored("audio_samples"));
  }

  public int getBackend() {
    // Returned as the index itself: 0 for none, 1 and 2 for the later positions in BACKENDS.
    return stored("audio_backend");
  }
}
