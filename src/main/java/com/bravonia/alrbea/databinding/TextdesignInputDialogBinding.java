/*
 * Gives typed access to the views of the textdesign_input_dialog layout: a LinearLayout root
 * holding two buttons, an EditText and a title TextView. Callers either use an inflate method,
 * which builds the view tree and hands its root to bind, or pass an already inflated root to bind
 * directly. bind looks up each child by id and throws at the first one it cannot find, so a
 * returned binding has every field set.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class TextdesignInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDismmis;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView titleTextViewTextDesign2;

  private TextdesignInputDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDismmis,
      @NonNull Button btnSave, @NonNull EditText etInput,
      @NonNull TextView titleTextViewTextDesign2) {
    this.rootView = rootView;
    this.btnDismmis = btnDismmis;
    this.btnSave = btnSave;
    this.etInput = etInput;
    this.titleTextViewTextDesign2 = titleTextViewTextDesign2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextdesignInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextdesignInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its LayoutParams can be built from the root's layout
    // attributes. attachToRoot stays false because passing true would make inflate return the
    // parent instead of the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.textdesign_input_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextdesignInputDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_dismmis;
      Button btnDismmis = ViewBindings.findChildViewById(rootView, id);
      if (btnDismmis == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.title_TextView_text_design2;
      TextView titleTextViewTextDesign2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewTextDesign2 == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new TextdesignInputDialogBinding((LinearLayout) rootView, btnDismmis, btnSave,
          etInput, titleTextViewTextDesign2);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
