/*
 * Binds the time_picker_widget layout, a LinearLayout root with an amPm button, three
 * NumberPickers for hour, minute and seconds, and two TextViews. inflate builds the tree and
 * passes the root to bind. bind fetches the six children by id in declaration order and fails on
 * the first one that is absent. A returned instance therefore has all six child fields non-null
 * and drawn from the same view tree.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class TimePickerWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button amPm;

  @NonNull
  public final NumberPicker hour;

  @NonNull
  public final NumberPicker minute;

  @NonNull
  public final NumberPicker seconds;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private TimePickerWidgetBinding(@NonNull LinearLayout rootView, @NonNull Button amPm,
      @NonNull NumberPicker hour, @NonNull NumberPicker minute, @NonNull NumberPicker seconds,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.amPm = amPm;
    this.hour = hour;
    this.minute = minute;
    this.seconds = seconds;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams be built from the root's attributes. false keeps the
    // return value as the new LinearLayout instead of parent.
    View root = inflater.inflate(R.layout.time_picker_widget, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is amPm, hour, minute, seconds, textView, textView2. If both hour and
      // seconds are missing, the exception names hour, because hour is checked first and the block
      // is left at once.
      id = R.id.amPm;
      Button amPm = ViewBindings.findChildViewById(rootView, id);
      if (amPm == null) {
        break missingId;
      }

      id = R.id.hour;
      // A view under this id that is not a NumberPicker fails the assignment with
      // ClassCastException instead of being reported as missing.
      NumberPicker hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.minute;
      NumberPicker minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.seconds;
      NumberPicker seconds = ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new TimePickerWidgetBinding((LinearLayout) rootView, amPm, hour, minute, seconds,
          textView, textView2);
    }
    // id still holds the last value assigned, which is the failed lookup's id. For a missing hour
    // picker, the message ends with the package-qualified name ending in id/hour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
