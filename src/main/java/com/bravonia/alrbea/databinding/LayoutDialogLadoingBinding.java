/*
 * Binds the view tree of R.layout.layout_dialog_ladoing to a typed field for its only required
 * child, a TextView. The inflate overloads forward the inflated root to bind, which fails instead
 * of returning a binding with a null field.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class LayoutDialogLadoingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView loadingTextview;

  private LayoutDialogLadoingBinding(@NonNull CardView rootView,
      @NonNull TextView loadingTextview) {
    this.rootView = rootView;
    this.loadingTextview = loadingTextview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLadoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogLadoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so the CardView root is
    // what bind receives.
    View root = inflater.inflate(R.layout.layout_dialog_ladoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLadoingBinding bind(@NonNull View rootView) {
    // With one child, a plain null check replaces the labeled block the other bindings use; the
    // message format is the same.
    int id = R.id.loading_textview;
    TextView loadingTextview = ViewBindings.findChildViewById(rootView, id);
    if (loadingTextview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a CardView throws ClassCastException here.
    return new LayoutDialogLadoingBinding((CardView) rootView, loadingTextview);
  }
}
