/*
 * Binds the item_remote_tools card layout to typed fields: three buttons, an icon, a button row, a
 * circular progress bar from an external library and three text views. inflate builds the view
 * tree, adds it to a parent if asked, and hands the root to bind. bind checks nine child IDs in a
 * fixed order and stops at the first one that is missing, throwing with its resource name.
 * Otherwise it returns an instance whose fields are all non-null.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ItemRemoteToolsBinding implements ViewBinding {
  /**
   * The card at the root of the item, exposed through getRoot so callers can add it to a
   * container.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnInstall;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * The type comes from the imported circularprogressbar library, so bind requires the view with
   * ID progressBar to be of that class, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvVersion;

  private ItemRemoteToolsBinding(@NonNull CardView rootView, @NonNull Button btnInstall,
      @NonNull Button btnOpen, @NonNull Button btnUpdate, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llButtons, @NonNull CircularProgressBar progressBar,
      @NonNull TextView tvName, @NonNull TextView tvState, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.btnOpen = btnOpen;
    this.btnUpdate = btnUpdate;
    this.ivIcon = ivIcon;
    this.llButtons = llButtons;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the card and not the parent; the
    // parent still decides which layout params the card receives.
    View root = inflater.inflate(R.layout.item_remote_tools, parent, false);
    // Adding by hand keeps the result of inflate the card itself; passing true requires a non-null
    // parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteToolsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block that lets any failed lookup jump straight to the error path, with id still set
    // to that lookup's ID.
    missingId: {
      id = R.id.btn_install;
      // The lookup's type is taken from this variable, so a same-ID view of another class throws
      // ClassCastException here instead of returning null.
      Button btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.btn_open;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached after all nine lookups found their views; the root must be a CardView, or this
      // cast throws.
      return new ItemRemoteToolsBinding((CardView) rootView, btnInstall, btnOpen, btnUpdate, ivIcon,
          llButtons, progressBar, tvName, tvState, tvVersion);
    }
    // Example: if tv_state is missing, the seven lookups before it succeed, the eighth returns
    // null, and the message ends in a name of the form package:id/tv_state; tv_version is then
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
