/*
 * Wraps the layout_dialog_number view tree in a typed holder with a CardView root and thirteen
 * required children: two buttons, an icon, a title, three NumberPickers and three
 * LinearLayout/TextView pairs. Both inflate overloads create the tree and pass its root to bind.
 * bind checks every id in a fixed order and throws on the first that is absent, so the holder
 * never exists with a partial set of views. The holder sets no text, range or listener; all
 * configuration is left to the caller through the public fields.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class LayoutDialogNumberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancelButtonConfirmationDialog;

  @NonNull
  public final Button confirmButtonConfirmationDialog;

  @NonNull
  public final LinearLayout hour;

  @NonNull
  public final ImageView iconImageViewConfirmationDialog;

  @NonNull
  public final LinearLayout minuts;

  /**
   * pickhour, pickminuts and picksecond are plain NumberPickers; nothing here sets their min, max
   * or value, so those come from the layout or from the caller.
   */
  @NonNull
  public final NumberPicker pickhour;

  @NonNull
  public final NumberPicker pickminuts;

  @NonNull
  public final NumberPicker picksecond;

  @NonNull
  public final LinearLayout seconds;

  @NonNull
  public final TextView texthour;

  @NonNull
  public final TextView textminuts;

  @NonNull
  public final TextView textseconds;

  @NonNull
  public final TextView titleTextViewConfirmationDialog;

  /**
   * The parameters follow the same order as the lookups in bind, sorted by id name (cancel,
   * confirm, hour, icon, minuts, pick…, seconds, text…, title). A new view has to go in at the
   * matching position in the field list, this signature, the lookups and the final new call.
   */
  private LayoutDialogNumberBinding(@NonNull CardView rootView,
      @NonNull Button cancelButtonConfirmationDialog,
      @NonNull Button confirmButtonConfirmationDialog, @NonNull LinearLayout hour,
      @NonNull ImageView iconImageViewConfirmationDialog, @NonNull LinearLayout minuts,
      @NonNull NumberPicker pickhour, @NonNull NumberPicker pickminuts,
      @NonNull NumberPicker picksecond, @NonNull LinearLayout seconds, @NonNull TextView texthour,
      @NonNull TextView textminuts, @NonNull TextView textseconds,
      @NonNull TextView titleTextViewConfirmationDialog) {
    this.rootView = rootView;
    this.cancelButtonConfirmationDialog = cancelButtonConfirmationDialog;
    this.confirmButtonConfirmationDialog = confirmButtonConfirmationDialog;
    this.hour = hour;
    this.iconImageViewConfirmationDialog = iconImageViewConfirmationDialog;
    this.minuts = minuts;
    this.pickhour = pickhour;
    this.pickminuts = pickminuts;
    this.picksecond = picksecond;
    this.seconds = seconds;
    this.texthour = texthour;
    this.textminuts = textminuts;
    this.textseconds = textseconds;
    this.titleTextViewConfirmationDialog = titleTextViewConfirmationDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the CardView itself
    // rather than the parent, and bind gets the right root.
    View root = inflater.inflate(R.layout.layout_dialog_number, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      id = R.id.hour;
      LinearLayout hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.icon_ImageView_ConfirmationDialog;
      ImageView iconImageViewConfirmationDialog = ViewBindings.findChildViewById(rootView, id);
      if (iconImageViewConfirmationDialog == null) {
        break missingId;
      }

      id = R.id.minuts;
      LinearLayout minuts = ViewBindings.findChildViewById(rootView, id);
      if (minuts == null) {
        break missingId;
      }

      // Because the checks run in this order, when both pickhour and texthour are absent the
      // exception names pickhour, the one checked first, and the remaining ids are never checked.
      id = R.id.pickhour;
      NumberPicker pickhour = ViewBindings.findChildViewById(rootView, id);
      if (pickhour == null) {
        break missingId;
      }

      id = R.id.pickminuts;
      NumberPicker pickminuts = ViewBindings.findChildViewById(rootView, id);
      if (pickminuts == null) {
        break missingId;
      }

      id = R.id.picksecond;
      NumberPicker picksecond = ViewBindings.findChildViewById(rootView, id);
      if (picksecond == null) {
        break missingId;
      }

      id = R.id.seconds;
      LinearLayout seconds = ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      id = R.id.texthour;
      TextView texthour = ViewBindings.findChildViewById(rootView, id);
      if (texthour == null) {
        break missingId;
      }

      id = R.id.textminuts;
      TextView textminuts = ViewBindings.findChildViewById(rootView, id);
      if (textminuts == null) {
        break missingId;
      }

      id = R.id.textseconds;
      TextView textseconds = ViewBindings.findChildViewById(rootView, id);
      if (textseconds == null) {
        break missingId;
      }

      id = R.id.title_TextView_ConfirmationDialog;
      TextView titleTextViewConfirmationDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewConfirmationDialog == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView; a root of any other class throws
      // ClassCastException after all thirteen lookups pass.
      return new LayoutDialogNumberBinding((CardView) rootView, cancelButtonConfirmationDialog,
          confirmButtonConfirmationDialog, hour, iconImageViewConfirmationDialog, minuts, pickhour,
          pickminuts, picksecond, seconds, texthour, textminuts, textseconds,
          titleTextViewConfirmationDialog);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message ends in
    // something like id/pickhour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
