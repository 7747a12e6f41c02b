/*
 * Binds the view tree of R.layout.layout_dialog_confirm to typed fields for its ten required
 * children, among them three EditText inputs, a Spinner and a LinearLayout. Both inflate overloads
 * inflate the layout and forward its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up every child by id, in declaration order, before calling the private
 * constructor. A returned binding therefore never has a null field, and a layout missing any of
 * the ten cannot be bound at all.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class LayoutDialogConfirmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout athkarl;

  @NonNull
  public final TextView bodyMessageTextViewConfirmationDialog;

  @NonNull
  public final Button cancelButtonConfirmationDialog;

  @NonNull
  public final Button confirmButtonConfirmationDialog;

  @NonNull
  public final ImageView iconImageViewConfirmationDialog;

  /**
   * The EditText and Spinner fields are handed over as found; the binding neither reads nor
   * validates their contents, so callers take input straight from these views.
   */
  @NonNull
  public final EditText number;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final EditText synce;

  @NonNull
  public final TextView titleTextViewConfirmationDialog;

  @NonNull
  public final EditText username;

  private LayoutDialogConfirmBinding(@NonNull CardView rootView, @NonNull LinearLayout athkarl,
      @NonNull TextView bodyMessageTextViewConfirmationDialog,
      @NonNull Button cancelButtonConfirmationDialog,
      @NonNull Button confirmButtonConfirmationDialog,
      @NonNull ImageView iconImageViewConfirmationDialog, @NonNull EditText number,
      @NonNull Spinner spinner, @NonNull EditText synce,
      @NonNull TextView titleTextViewConfirmationDialog, @NonNull EditText username) {
    this.rootView = rootView;
    this.athkarl = athkarl;
    this.bodyMessageTextViewConfirmationDialog = bodyMessageTextViewConfirmationDialog;
    this.cancelButtonConfirmationDialog = cancelButtonConfirmationDialog;
    this.confirmButtonConfirmationDialog = confirmButtonConfirmationDialog;
    this.iconImageViewConfirmationDialog = iconImageViewConfirmationDialog;
    this.number = number;
    this.spinner = spinner;
    this.synce = synce;
    this.titleTextViewConfirmationDialog = titleTextViewConfirmationDialog;
    this.username = username;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives correct layout params and returns the
    // CardView root itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_dialog_confirm, parent, false);
    // attachToParent true needs a non-null parent for addView; the single-argument overload avoids
    // this by always passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it.
    int id;
    missingId: {
      // Lookups go from athkarl through username; if only username is absent, all nine earlier
      // checks pass, id is left at R.id.username and that is the name reported.
      id = R.id.athkarl;
      LinearLayout athkarl = ViewBindings.findChildViewById(rootView, id);
      if (athkarl == null) {
        break missingId;
      }

      // This id and the button, icon and title ids are shared with other dialog bindings, so it is
      // the layout given to bind, not the id names, that decides which views are found.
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

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.synce;
      EditText synce = ViewBindings.findChildViewById(rootView, id);
      if (synce == null) {
        break missingId;
      }

      id = R.id.title_TextView_ConfirmationDialog;
      TextView titleTextViewConfirmationDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewConfirmationDialog == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; another root type throws ClassCastException
      // here.
      return new LayoutDialogConfirmBinding((CardView) rootView, athkarl,
          bodyMessageTextViewConfirmationDialog, cancelButtonConfirmationDialog,
          confirmButtonConfirmationDialog, iconImageViewConfirmationDialog, number, spinner, synce,
          titleTextViewConfirmationDialog, username);
    }
    // getResourceName turns the failing id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
