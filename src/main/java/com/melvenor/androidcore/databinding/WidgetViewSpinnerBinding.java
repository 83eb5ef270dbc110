/*
 * Holds the four child views of a spinner option row after checking that all of them exist. bind
 * looks each one up by id under the given root and either returns a binding whose fields are all
 * set or throws, naming the first id it could not find; getRoot gives back the row's LinearLayout.
 */
package com.melvenor.androidcore.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvenor.androidcore.R;

/**
 * Binding for widget_view_spinner, the row that an option spinner is included as.
 */
public final class WidgetViewSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView widgetDescription;

  @NonNull
  public final ImageView widgetIcon;

  @NonNull
  public final Spinner widgetSpinner;

  @NonNull
  public final TextView widgetTitle;

  private WidgetViewSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView widgetDescription, @NonNull ImageView widgetIcon,
      @NonNull Spinner widgetSpinner, @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.widgetDescription = widgetDescription;
    this.widgetIcon = widgetIcon;
    this.widgetSpinner = widgetSpinner;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetViewSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error code below the block, with id still holding
    // the id just looked up, so one message path serves all four checks.
    missingId: {
      id = R.id.widget_description;
      TextView widgetDescription = ViewBindings.findChildViewById(rootView, id);
      if (widgetDescription == null) {
        break missingId;
      }

      id = R.id.widget_icon;
      ImageView widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      id = R.id.widget_spinner;
      Spinner widgetSpinner = ViewBindings.findChildViewById(rootView, id);
      if (widgetSpinner == null) {
        break missingId;
      }

      id = R.id.widget_title;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      // The root is cast only after every child was found; a root that is not a LinearLayout
      // throws ClassCastException here instead.
      return new WidgetViewSpinnerBinding((LinearLayout) rootView, widgetDescription, widgetIcon,
          widgetSpinner, widgetTitle);
    }
    // getResourceName gives the full name in package:id/name form, so the message tells which view
    // of the row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
