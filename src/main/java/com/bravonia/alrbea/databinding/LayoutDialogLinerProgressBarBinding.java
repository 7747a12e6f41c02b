/*
 * Wraps the layout_dialog_liner_progress_bar view tree in a typed holder with a CardView root, two
 * TextViews and a ProgressBar. Both inflate overloads create the tree and pass its root to bind,
 * which looks up each child by id and builds the holder only once all three are found. Callers can
 * also call bind on a tree they inflated themselves. The instance only keeps references, and
 * getRoot returns the CardView for the caller to add to a window or parent.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class LayoutDialogLinerProgressBarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView loadingTextViewLinerProgressDialog;

  @NonNull
  public final ProgressBar progressProgressBarLinerProgressDialog;

  @NonNull
  public final TextView progressTextViewLinerProgressDialog;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the life
   * of the object.
   */
  private LayoutDialogLinerProgressBarBinding(@NonNull CardView rootView,
      @NonNull TextView loadingTextViewLinerProgressDialog,
      @NonNull ProgressBar progressProgressBarLinerProgressDialog,
      @NonNull TextView progressTextViewLinerProgressDialog) {
    this.rootView = rootView;
    this.loadingTextViewLinerProgressDialog = loadingTextViewLinerProgressDialog;
    this.progressProgressBarLinerProgressDialog = progressProgressBarLinerProgressDialog;
    this.progressTextViewLinerProgressDialog = progressTextViewLinerProgressDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLinerProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogLinerProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind receives the CardView; parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_dialog_liner_progress_bar, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLinerProgressBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loading_TextView_LinerProgressDialog;
      TextView loadingTextViewLinerProgressDialog = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextViewLinerProgressDialog == null) {
        break missingId;
      }

      id = R.id.progress_ProgressBar_LinerProgressDialog;
      ProgressBar progressProgressBarLinerProgressDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressProgressBarLinerProgressDialog == null) {
        break missingId;
      }

      id = R.id.progress_TextView_LinerProgressDialog;
      TextView progressTextViewLinerProgressDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressTextViewLinerProgressDialog == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView; any other view throws ClassCastException after
      // the lookups pass.
      return new LayoutDialogLinerProgressBarBinding((CardView) rootView,
          loadingTextViewLinerProgressDialog, progressProgressBarLinerProgressDialog,
          progressTextViewLinerProgressDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
