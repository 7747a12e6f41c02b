/*
 * Wraps an inflated fragment_setting_synce layout so callers get typed references to its two
 * buttons, seven check boxes, seven text views and seven plain views without repeated lookups.
 * Callers either use an inflate overload, which inflates the layout and hands the root to bind, or
 * pass an already inflated root straight to bind. bind resolves every id in a fixed order and
 * throws on the first one it cannot find, so it never returns a partly filled binding. Every field
 * is final and set once in the private constructor.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class FragmentSettingSynceBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot. bind casts the incoming view to ScrollView, so
   * the layout's top element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * b and bd are looked up first in bind. If either is absent, the thrown message names that
   * button and no later view is searched.
   */
  @NonNull
  public final Button b;

  @NonNull
  public final Button bd;

  /**
   * The check boxes, text views and plain views come in three sets of seven that share suffixes:
   * no suffix, then 1 through 6. Only the names pair them up; nothing in this class links them at
   * runtime.
   */
  @NonNull
  public final CheckBox citationForMorningCheckBoxAthkarFragment;

  @NonNull
  public final CheckBox citationForMorningCheckBoxAthkarFragment1;

  @NonNull
  public final CheckBox citationForMorningCheckBoxAthkarFragment2;

  @NonNull
  public final CheckBox citationForMorningCheckBoxAthkarFragment3;

  @NonNull
  public final CheckBox citationForMorningCheckBoxAthkarFragment4;

  @NonNull
  public final CheckBox citationForMorningCheckBoxAthkarFragment5;

  @NonNull
  public final CheckBox citationForMorningCheckBoxAthkarFragment6;

  @NonNull
  public final TextView citationForMorningTextViewAthkarFragment;

  @NonNull
  public final TextView citationForMorningTextViewAthkarFragment1;

  @NonNull
  public final TextView citationForMorningTextViewAthkarFragment2;

  @NonNull
  public final TextView citationForMorningTextViewAthkarFragment3;

  @NonNull
  public final TextView citationForMorningTextViewAthkarFragment4;

  @NonNull
  public final TextView citationForMorningTextViewAthkarFragment5;

  @NonNull
  public final TextView citationForMorningTextViewAthkarFragment6;

  /**
   * Typed as plain View, so any widget class under these ids is accepted. A caller that needs a
   * subclass must cast it.
   */
  @NonNull
  public final View space1ViewAthkarFragment;

  @NonNull
  public final View space1ViewAthkarFragment1;

  @NonNull
  public final View space1ViewAthkarFragment2;

  @NonNull
  public final View space1ViewAthkarFragment3;

  @NonNull
  public final View space1ViewAthkarFragment4;

  @NonNull
  public final View space1ViewAthkarFragment5;

  @NonNull
  public final View space1ViewAthkarFragment6;

  /**
   * Only stores references. Every check box shares one type, as does every text view and every
   * view, so an argument order here that differs from the call in bind would still compile but
   * would wire fields to the wrong views.
   */
  private FragmentSettingSynceBinding(@NonNull ScrollView rootView, @NonNull Button b,
      @NonNull Button bd, @NonNull CheckBox citationForMorningCheckBoxAthkarFragment,
      @NonNull CheckBox citationForMorningCheckBoxAthkarFragment1,
      @NonNull CheckBox citationForMorningCheckBoxAthkarFragment2,
      @NonNull CheckBox citationForMorningCheckBoxAthkarFragment3,
      @NonNull CheckBox citationForMorningCheckBoxAthkarFragment4,
      @NonNull CheckBox citationForMorningCheckBoxAthkarFragment5,
      @NonNull CheckBox citationForMorningCheckBoxAthkarFragment6,
      @NonNull TextView citationForMorningTextViewAthkarFragment,
      @NonNull TextView citationForMorningTextViewAthkarFragment1,
      @NonNull TextView citationForMorningTextViewAthkarFragment2,
      @NonNull TextView citationForMorningTextViewAthkarFragment3,
      @NonNull TextView citationForMorningTextViewAthkarFragment4,
      @NonNull TextView citationForMorningTextViewAthkarFragment5,
      @NonNull TextView citationForMorningTextViewAthkarFragment6,
      @NonNull View space1ViewAthkarFragment, @NonNull View space1ViewAthkarFragment1,
      @NonNull View space1ViewAthkarFragment2, @NonNull View space1ViewAthkarFragment3,
      @NonNull View space1ViewAthkarFragment4, @NonNull View space1ViewAthkarFragment5,
      @NonNull View space1ViewAthkarFragment6) {
    this.rootView = rootView;
    this.b = b;
    this.bd = bd;
    this.citationForMorningCheckBoxAthkarFragment = citationForMorningCheckBoxAthkarFragment;
    this.citationForMorningCheckBoxAthkarFragment1 = citationForMorningCheckBoxAthkarFragment1;
    this.citationForMorningCheckBoxAthkarFragment2 = citationForMorningCheckBoxAthkarFragment2;
    this.citationForMorningCheckBoxAthkarFragment3 = citationForMorningCheckBoxAthkarFragment3;
    this.citationForMorningCheckBoxAthkarFragment4 = citationForMorningCheckBoxAthkarFragment4;
    this.citationForMorningCheckBoxAthkarFragment5 = citationForMorningCheckBoxAthkarFragment5;
    this.citationForMorningCheckBoxAthkarFragment6 = citationForMorningCheckBoxAthkarFragment6;
    this.citationForMorningTextViewAthkarFragment = citationForMorningTextViewAthkarFragment;
    this.citationForMorningTextViewAthkarFragment1 = citationForMorningTextViewAthkarFragment1;
    this.citationForMorningTextViewAthkarFragment2 = citationForMorningTextViewAthkarFragment2;
    this.citationForMorningTextViewAthkarFragment3 = citationForMorningTextViewAthkarFragment3;
    this.citationForMorningTextViewAthkarFragment4 = citationForMorningTextViewAthkarFragment4;
    this.citationForMorningTextViewAthkarFragment5 = citationForMorningTextViewAthkarFragment5;
    this.citationForMorningTextViewAthkarFragment6 = citationForMorningTextViewAthkarFragment6;
    this.space1ViewAthkarFragment = space1ViewAthkarFragment;
    this.space1ViewAthkarFragment1 = space1ViewAthkarFragment1;
    this.space1ViewAthkarFragment2 = space1ViewAthkarFragment2;
    this.space1ViewAthkarFragment3 = space1ViewAthkarFragment3;
    this.space1ViewAthkarFragment4 = space1ViewAthkarFragment4;
    this.space1ViewAthkarFragment5 = space1ViewAthkarFragment5;
    this.space1ViewAthkarFragment6 = space1ViewAthkarFragment6;
  }

  /**
   * Returns the same ScrollView that was handed to bind, typed more narrowly than the View
   * declared by the ViewBinding interface.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingSynceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build LayoutParams, so the
    // root's layout_ attributes from the XML are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingSynceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment false so that the inflater can build the root's
    // LayoutParams. If attachment were true, the inflater would return the parent instead, and
    // bind would receive the wrong view; attaching by hand below avoids that.
    View root = inflater.inflate(R.layout.fragment_setting_synce, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root already inflated from this layout. It builds the binding only if all 23 child
   * ids are found beneath rootView; findChildViewById searches the root's descendants, not the
   * root itself.
   */
  @NonNull
  public static FragmentSettingSynceBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so that after a failed lookup it still holds the id of the
    // missing view for the message below the block.
    int id;
    // A labeled block gives one exit for failures: each null result breaks out, skipping the
    // return and falling through to the throw. For example, if b and bd are found but
    // citationForMorning_CheckBox_AthkarFragment is not, id holds that id at the break and the
    // remaining 20 lookups never run.
    missingId: {
      id = R.id.b;
      // The generic result takes the declared type here. A view that has this id but a different
      // class fails with a ClassCastException at this assignment, rather than being reported as
      // missing.
      Button b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.bd;
      Button bd = ViewBindings.findChildViewById(rootView, id);
      if (bd == null) {
        break missingId;
      }

      id = R.id.citationForMorning_CheckBox_AthkarFragment;
      CheckBox citationForMorningCheckBoxAthkarFragment = ViewBindings.findChildViewById(rootView, id);
      if (citationForMorningCheckBoxAthkarFragment == null) {
        break missingId;
      }

      id = R.id.citationForMorning_CheckBox_AthkarFragment1;
      CheckBox citationForMorningCheckBoxAthkarFragment1 = ViewBindings.findChildViewById(rootView, id);
      if (citationForMorningCheckBoxAthkarFragment1 == null) {
        break missingId;
      }

      id = R.id.citationForMorning_CheckBox_AthkarFragment2;
      CheckBox citationForMorningCheckBoxAthkarFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (citationForMorningCheckBoxAthkarFragment2 == null) {
        break missingId;
      }

      id = R.id.citationForMorning_CheckBox_AthkarFragment3;
      CheckBox citationForMorningCheckBoxAthkarFragment3 = ViewBindings.findChildViewById(rootView, id);
      if (citationForMorningCheckBoxAthkarFragment3 == null) {
        break missingId;
      }

      id = R.id.citationForMorning_CheckBox_AthkarFragment4;
      CheckBox citationForMorningCheckBoxAthkarFragment4 = ViewBindings.findChildViewById(rootView, id);
      if (citationForMorningCheckBoxAthkarFragment4 == null) {
        break missingId;
      }

      id = R.id.citationForMorning_CheckBox_AthkarFragment5;
      CheckBox citationForMorningCheckBoxAthkarFragment5 = ViewBindings.findChildViewById(rootView, id);
      if (citationForMorningCheckBoxAthkarFragment5 == null) {
        break missingId;
      }

      id = R.id.citationForMorning_CheckBox_AthkarFragment6;
      CheckBox citationForMorningCheckBoxAthkarFragment6 = ViewBindings.findChildViewById(rootView, id);
      if (citationForMorningCheckBoxAthkarFragment6 == null) {
        break missingId;
      }

      id = R.id.citationForMorning_TextView_AthkarFragment;
      TextView citationForMorningTextViewAthkarFragment = ViewBindings.findChildViewById(rootView, id);
      if (citationForMorningTextViewAthkarFragment == null) {
        break missingId;
      }

      id = R.id.citationForMorning_TextView_AthkarFragment1;
      TextView citationForMorningTextViewAthkarFragment1 = ViewBindings.findChildViewById(rootView, id);
      if (citationForMorningTextViewAthkarFragment1 == null) {
        break missingId;
      }

      id = R.id.citationForMorning_TextView_AthkarFragment2;
      TextView citationForMorningTextViewAthkarFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (citationForMorningTextViewAthkarFragment2 == null) {
        break missingId;
      }

      id = R.id.citationForMorning_TextView_AthkarFragment3;
      TextView citationForMorningTextViewAthkarFragment3 = ViewBindings.findChildViewById(rootView, id);
      if (citationForMorningTextViewAthkarFragment3 == null) {
        break missingId;
      }

      id = R.id.citationForMorning_TextView_AthkarFragment4;
      TextView citationForMorningTextViewAthkarFragment4 = ViewBindings.findChildViewById(rootView, id);
      if (citationForMorningTextViewAthkarFragment4 == null) {
        break missingId;
      }

      id = R.id.citationForMorning_TextView_AthkarFragment5;
      TextView citationForMorningTextViewAthkarFragment5 = ViewBindings.findChildViewById(rootView, id);
      if (citationForMorningTextViewAthkarFragment5 == null) {
        break missingId;
      }

      id = R.id.citationForMorning_TextView_AthkarFragment6;
      TextView citationForMorningTextViewAthkarFragment6 = ViewBindings.findChildViewById(rootView, id);
      if (citationForMorningTextViewAthkarFragment6 == null) {
        break missingId;
      }

      id = R.id.space1_View_AthkarFragment;
      View space1ViewAthkarFragment = ViewBindings.findChildViewById(rootView, id);
      if (space1ViewAthkarFragment == null) {
        break missingId;
      }

      id = R.id.space1_View_AthkarFragment1;
      View space1ViewAthkarFragment1 = ViewBindings.findChildViewById(rootView, id);
      if (space1ViewAthkarFragment1 == null) {
        break missingId;
      }

      id = R.id.space1_View_AthkarFragment2;
      View space1ViewAthkarFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (space1ViewAthkarFragment2 == null) {
        break missingId;
      }

      id = R.id.space1_View_AthkarFragment3;
      View space1ViewAthkarFragment3 = ViewBindings.findChildViewById(rootView, id);
      if (space1ViewAthkarFragment3 == null) {
        break missingId;
      }

      id = R.id.space1_View_AthkarFragment4;
      View space1ViewAthkarFragment4 = ViewBindings.findChildViewById(rootView, id);
      if (space1ViewAthkarFragment4 == null) {
        break missingId;
      }

      id = R.id.space1_View_AthkarFragment5;
      View space1ViewAthkarFragment5 = ViewBindings.findChildViewById(rootView, id);
      if (space1ViewAthkarFragment5 == null) {
        break missingId;
      }

      id = R.id.space1_View_AthkarFragment6;
      View space1ViewAthkarFragment6 = ViewBindings.findChildViewById(rootView, id);
      if (space1ViewAthkarFragment6 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast throws a ClassCastException if bind is
      // given a root of another type that still contains these ids.
      return new FragmentSettingSynceBinding((ScrollView) rootView, b, bd,
          citationForMorningCheckBoxAthkarFragment, citationForMorningCheckBoxAthkarFragment1,
          citationForMorningCheckBoxAthkarFragment2, citationForMorningCheckBoxAthkarFragment3,
          citationForMorningCheckBoxAthkarFragment4, citationForMorningCheckBoxAthkarFragment5,
          citationForMorningCheckBoxAthkarFragment6, citationForMorningTextViewAthkarFragment,
          citationForMorningTextViewAthkarFragment1, citationForMorningTextViewAthkarFragment2,
          citationForMorningTextViewAthkarFragment3, citationForMorningTextViewAthkarFragment4,
          citationForMorningTextViewAthkarFragment5, citationForMorningTextViewAthkarFragment6,
          space1ViewAthkarFragment, space1ViewAthkarFragment1, space1ViewAthkarFragment2,
          space1ViewAthkarFragment3, space1ViewAthkarFragment4, space1ViewAthkarFragment5,
          space1ViewAthkarFragment6);
    }
    // getResourceName returns the package:type/entry form, so a missing bd gives a message ending
    // in id/bd.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with null fields.
    // Nothing in this class catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
