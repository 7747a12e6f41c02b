/*
 * Binds the view tree of R.layout.layout_dialog_input_loc to typed fields for seven required
 * children, including two EditText inputs named LATITUDE and LONGITUDE. The inflate overloads
 * inflate the layout and pass its root to bind, which may also be used on an existing root. bind
 * resolves every child by id before calling the private constructor, so a returned binding never
 * has a null field, and the first missing child ends binding with an exception.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class LayoutDialogInputLocBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The LATITUDE and LONGITUDE inputs are exposed as raw EditText views; the binding does no
   * parsing or range checking of their text, which is left to callers.
   */
  @NonNull
  public final EditText LATITUDE;

  @NonNull
  public final EditText LONGITUDE;

  @NonNull
  public final TextView bodyMessageTextViewConfirmationDialog;

  @NonNull
  public final Button cancelButtonConfirmationDialog;

  @NonNull
  public final Button confirmButtonConfirmationDialog;

  @NonNull
  public final ImageView iconImageViewConfirmationDialog;

  @NonNull
  public final TextView titleTextViewConfirmationDialog;

  private LayoutDialogInputLocBinding(@NonNull CardView rootView, @NonNull EditText LATITUDE,
      @NonNull EditText LONGITUDE, @NonNull TextView bodyMessageTextViewConfirmationDialog,
      @NonNull Button cancelButtonConfirmationDialog,
      @NonNull Button confirmButtonConfirmationDialog,
      @NonNull ImageView iconImageViewConfirmationDialog,
      @NonNull TextView titleTextViewConfirmationDialog) {
    this.rootView = rootView;
    this.LATITUDE = LATITUDE;
    this.LONGITUDE = LONGITUDE;
    this.bodyMessageTextViewConfirmationDialog = bodyMessageTextViewConfirmationDialog;
    this.cancelButtonConfirmationDialog = cancelButtonConfirmationDialog;
    this.confirmButtonConfirmationDialog = confirmButtonConfirmationDialog;
    this.iconImageViewConfirmationDialog = iconImageViewConfirmationDialog;
    this.titleTextViewConfirmationDialog = titleTextViewConfirmationDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogInputLocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogInputLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; with attachToRoot false
    // the CardView root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.layout_dialog_input_loc, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogInputLocBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it.
    int id;
    missingId: {
      // The upper-case inputs are checked first; with LONGITUDE missing, LATITUDE passes, id is
      // left at R.id.LONGITUDE and the message names it, while the five later lookups never run.
      id = R.id.LATITUDE;
      EditText LATITUDE = ViewBindings.findChildViewById(rootView, id);
      if (LATITUDE == null) {
        break missingId;
      }

      id = R.id.LONGITUDE;
      EditText LONGITUDE = ViewBindings.findChildViewById(rootView, id);
      if (LONGITUDE == null) {
        break missingId;
      }

      // This id and the following ones recur in other dialog bindings, so which views are found
      // depends on the layout root passed in, not on these names.
      id = R.id.bodyMessage_TextView_ConfirmationDialog;
      TextView bodyMessageTextViewConfirmationDialog = ViewBindings.findChildViewById(rootView, id);
      if (bodyMessageTextViewConfirmationDialog == null) {
        break missingId;
      }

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

      id = R.id.icon_ImageView_ConfirmationDialog;
      ImageView iconImageViewConfirmationDialog = ViewBindings.findChildViewById(rootView, id);
      if (iconImageViewConfirmationDialog == null) {
        break missingId;
      }

      id = R.id.title_TextView_ConfirmationDialog;
      TextView titleTextViewConfirmationDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewConfirmationDialog == null) {
        break missingId;
      }

      // The cast requires a CardView root; another root type throws ClassCastException even after
      // all seven lookups succeed.
      return new LayoutDialogInputLocBinding((CardView) rootView, LATITUDE, LONGITUDE,
          bodyMessageTextViewConfirmationDialog, cancelButtonConfirmationDialog,
          confirmButtonConfirmationDialog, iconImageViewConfirmationDialog,
          titleTextViewConfirmationDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
