/*
 * Inflates the log-view dialog layout and keeps typed references to its copy button, scroll view
 * and text view. inflate expands the layout detached, adds it to the parent only when asked, then
 * passes the root to bind. bind looks up each child by ID, and it throws a NullPointerException
 * naming the first child it cannot find.
 */
package com.melvenor.androidcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvenor.androidcore.R;

public final class DialogLogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton copyButton;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView textView;

  private DialogLogViewBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton copyButton,
      @NonNull ScrollView scrollview, @NonNull TextView textView) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.scrollview = scrollview;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached view whose root layout params are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand afterwards, so when attachToParent is true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_log_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the first child that
    // is absent. For example, if copy_button is found but scrollview is not, the exception names
    // scrollview.
    missingId: {
      id = R.id.copy_button;
      MaterialButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogLogViewBinding((LinearLayout) rootView, copyButton, scrollview, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
