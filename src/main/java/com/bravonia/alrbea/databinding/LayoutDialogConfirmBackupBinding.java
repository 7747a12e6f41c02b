/*
 * Binds the view tree of R.layout.layout_dialog_confirm_backup to typed fields for its seven
 * required children: two buttons, an image, a title text and three CardViews. The inflate
 * overloads inflate the layout and pass the root to bind, which may also be called directly on an
 * existing root. bind resolves each child by id before constructing, so a returned binding has no
 * null field, and the first missing child ends construction with an exception.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class LayoutDialogConfirmBackupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancelButtonConfirmationDialog;

  @NonNull
  public final Button confirmButtonConfirmationDialog;

  @NonNull
  public final ImageView iconImageViewConfirmationDialog;

  /**
   * The three CardView fields are plain references; the binding attaches no listeners, so any
   * click handling is set up by the caller.
   */
  @NonNull
  public final CardView premium;

  @NonNull
  public final CardView submit;

  @NonNull
  public final CardView submitbackup;

  @NonNull
  public final TextView titleTextViewConfirmationDialog;

  private LayoutDialogConfirmBackupBinding(@NonNull CardView rootView,
      @NonNull Button cancelButtonConfirmationDialog,
      @NonNull Button confirmButtonConfirmationDialog,
      @NonNull ImageView iconImageViewConfirmationDialog, @NonNull CardView premium,
      @NonNull CardView submit, @NonNull CardView submitbackup,
      @NonNull TextView titleTextViewConfirmationDialog) {
    this.rootView = rootView;
    this.cancelButtonConfirmationDialog = cancelButtonConfirmationDialog;
    this.confirmButtonConfirmationDialog = confirmButtonConfirmationDialog;
    this.iconImageViewConfirmationDialog = iconImageViewConfirmationDialog;
    this.premium = premium;
    this.submit = submit;
    this.submitbackup = submitbackup;
    this.titleTextViewConfirmationDialog = titleTextViewConfirmationDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogConfirmBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogConfirmBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot false keeps the returned view the
    // layout's own CardView root, which bind casts.
    View root = inflater.inflate(R.layout.layout_dialog_confirm_backup, parent, false);
    // Passing true with a null parent fails on addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogConfirmBackupBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it.
    int id;
    missingId: {
      // These id names also appear in other dialog bindings, so a root from a different layout
      // could pass several lookups before failing; the root given here must come from this layout.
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

      id = R.id.premium;
      CardView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.submit;
      CardView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Checks run in field order; if submit and submitbackup were both absent, the lookup stops
      // at submit and only that id is reported.
      id = R.id.submitbackup;
      CardView submitbackup = ViewBindings.findChildViewById(rootView, id);
      if (submitbackup == null) {
        break missingId;
      }

      id = R.id.title_TextView_ConfirmationDialog;
      TextView titleTextViewConfirmationDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewConfirmationDialog == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type throws ClassCastException after all
      // lookups have succeeded.
      return new LayoutDialogConfirmBackupBinding((CardView) rootView, cancelButtonConfirmationDialog,
          confirmButtonConfirmationDialog, iconImageViewConfirmationDialog, premium, submit,
          submitbackup, titleTextViewConfirmationDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
