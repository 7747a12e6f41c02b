/*
 * Binds the view tree of R.layout.layout_dialog_date_picker to typed fields for two buttons and
 * two NumberPickers. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves all four children before constructing, so a returned binding has no null field and a
 * missing child ends in an exception.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class LayoutDialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancelButtonConfirmationDialog;

  @NonNull
  public final Button confirmButtonConfirmationDialog;

  /**
   * The binding sets no range or value on either picker; whatever the layout or the caller
   * configures is what the user sees.
   */
  @NonNull
  public final NumberPicker pickday;

  @NonNull
  public final NumberPicker pickmonth;

  private LayoutDialogDatePickerBinding(@NonNull CardView rootView,
      @NonNull Button cancelButtonConfirmationDialog,
      @NonNull Button confirmButtonConfirmationDialog, @NonNull NumberPicker pickday,
      @NonNull NumberPicker pickmonth) {
    this.rootView = rootView;
    this.cancelButtonConfirmationDialog = cancelButtonConfirmationDialog;
    this.confirmButtonConfirmationDialog = confirmButtonConfirmationDialog;
    this.pickday = pickday;
    this.pickmonth = pickmonth;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the CardView root that bind casts; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_dialog_date_picker, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDatePickerBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it.
    int id;
    missingId: {
      id = R.id.cancel_Button_ConfirmationDialog;
      Button cancelButtonConfirmationDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonConfirmationDialog == null) {
        break missingId;
      }

      id = R.id.confirm_Button_ConfirmationDialog;
      Button confirmButtonConfirmationDialog = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonConfirmationDialog == null) {
        break missingId;
      }

      // Cancel and confirm are checked first; a layout holding both buttons but no pickday reports
      // R.id.pickday, and pickmonth is never looked up.
      id = R.id.pickday;
      NumberPicker pickday = ViewBindings.findChildViewById(rootView, id);
      if (pickday == null) {
        break missingId;
      }

      id = R.id.pickmonth;
      NumberPicker pickmonth = ViewBindings.findChildViewById(rootView, id);
      if (pickmonth == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here.
      return new LayoutDialogDatePickerBinding((CardView) rootView, cancelButtonConfirmationDialog,
          confirmButtonConfirmationDialog, pickday, pickmonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
