/*
 * Holds typed references to the views of the activity_initial_setup layout. These are the
 * activeCode field and its row, an app bar, three buttons, a title, two debug text views, an
 * option list with its container, and the content area. inflate inflates the layout and passes its
 * root to bind, which checks twelve child ids in a fixed order and throws a NullPointerException
 * naming the first one not found. The root ScrollView is both getRoot() and
 * rootScrollViewInitialSetupActivity. Every other field is non-null once a binding exists, so the
 * layout file must keep all these ids.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityInitialSetupBinding implements ViewBinding {
  /**
   * The ScrollView the layout inflates to; bind casts the passed view to this type, so binding a
   * view of another class fails with ClassCastException once the earlier lookups succeed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText activeCodeEditTextInitialSetupActivity;

  @NonNull
  public final LinearLayout activeCodeLinearLayoutInitialSetupActivity;

  @NonNull
  public final AppBarLayout appBarLayoutAppBarLayoutInitialSetupActivity;

  @NonNull
  public final Button contactUsButtonInitialSetupActivity;

  @NonNull
  public final ConstraintLayout contentConstraintLayoutInitialSetupActivity;

  /**
   * Both debug text views are required like any other child, so removing either from the layout
   * makes bind throw.
   */
  @NonNull
  public final TextView debug1TextViewInitialSetupActivity;

  @NonNull
  public final TextView debug2TextViewInitialSetupActivity;

  @NonNull
  public final Button enableButtonInitialSetupActivity;

  @NonNull
  public final LinearLayout optionChooseLinearLayoutInitialSetupActivity;

  @NonNull
  public final RecyclerView optionChooseRecyclerViewInitialSetupActivity;

  @NonNull
  public final ScrollView rootScrollViewInitialSetupActivity;

  @NonNull
  public final Button saveSelectButtonInitialSetupActivity;

  @NonNull
  public final TextView titleTextViewInitialSetupActivity;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * first.
   */
  private ActivityInitialSetupBinding(@NonNull ScrollView rootView,
      @NonNull EditText activeCodeEditTextInitialSetupActivity,
      @NonNull LinearLayout activeCodeLinearLayoutInitialSetupActivity,
      @NonNull AppBarLayout appBarLayoutAppBarLayoutInitialSetupActivity,
      @NonNull Button contactUsButtonInitialSetupActivity,
      @NonNull ConstraintLayout contentConstraintLayoutInitialSetupActivity,
      @NonNull TextView debug1TextViewInitialSetupActivity,
      @NonNull TextView debug2TextViewInitialSetupActivity,
      @NonNull Button enableButtonInitialSetupActivity,
      @NonNull LinearLayout optionChooseLinearLayoutInitialSetupActivity,
      @NonNull RecyclerView optionChooseRecyclerViewInitialSetupActivity,
      @NonNull ScrollView rootScrollViewInitialSetupActivity,
      @NonNull Button saveSelectButtonInitialSetupActivity,
      @NonNull TextView titleTextViewInitialSetupActivity) {
    this.rootView = rootView;
    this.activeCodeEditTextInitialSetupActivity = activeCodeEditTextInitialSetupActivity;
    this.activeCodeLinearLayoutInitialSetupActivity = activeCodeLinearLayoutInitialSetupActivity;
    this.appBarLayoutAppBarLayoutInitialSetupActivity = appBarLayoutAppBarLayoutInitialSetupActivity;
    this.contactUsButtonInitialSetupActivity = contactUsButtonInitialSetupActivity;
    this.contentConstraintLayoutInitialSetupActivity = contentConstraintLayoutInitialSetupActivity;
    this.debug1TextViewInitialSetupActivity = debug1TextViewInitialSetupActivity;
    this.debug2TextViewInitialSetupActivity = debug2TextViewInitialSetupActivity;
    this.enableButtonInitialSetupActivity = enableButtonInitialSetupActivity;
    this.optionChooseLinearLayoutInitialSetupActivity = optionChooseLinearLayoutInitialSetupActivity;
    this.optionChooseRecyclerViewInitialSetupActivity = optionChooseRecyclerViewInitialSetupActivity;
    this.rootScrollViewInitialSetupActivity = rootScrollViewInitialSetupActivity;
    this.saveSelectButtonInitialSetupActivity = saveSelectButtonInitialSetupActivity;
    this.titleTextViewInitialSetupActivity = titleTextViewInitialSetupActivity;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitialSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitialSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout's own root; with true it would
    // return parent, and the cast in bind would target the wrong view.
    View root = inflater.inflate(R.layout.activity_initial_setup, parent, false);
    // Adding the view by hand keeps the attach behaviour while still binding the inflated root; a
    // null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitialSetupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id left at
    // the missing view's id.
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest one, starting with the activeCode field.
      id = R.id.activeCode_EditText_InitialSetupActivity;
      EditText activeCodeEditTextInitialSetupActivity = ViewBindings.findChildViewById(rootView, id);
      if (activeCodeEditTextInitialSetupActivity == null) {
        break missingId;
      }

      id = R.id.activeCode_LinearLayout_InitialSetupActivity;
      LinearLayout activeCodeLinearLayoutInitialSetupActivity = ViewBindings.findChildViewById(rootView, id);
      if (activeCodeLinearLayoutInitialSetupActivity == null) {
        break missingId;
      }

      id = R.id.appBarLayout_AppBarLayout_InitialSetupActivity;
      AppBarLayout appBarLayoutAppBarLayoutInitialSetupActivity = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutAppBarLayoutInitialSetupActivity == null) {
        break missingId;
      }

      id = R.id.contactUs_Button_InitialSetupActivity;
      Button contactUsButtonInitialSetupActivity = ViewBindings.findChildViewById(rootView, id);
      if (contactUsButtonInitialSetupActivity == null) {
        break missingId;
      }

      id = R.id.content_ConstraintLayout_InitialSetupActivity;
      ConstraintLayout contentConstraintLayoutInitialSetupActivity = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayoutInitialSetupActivity == null) {
        break missingId;
      }

      id = R.id.debug1_TextView_InitialSetupActivity;
      TextView debug1TextViewInitialSetupActivity = ViewBindings.findChildViewById(rootView, id);
      if (debug1TextViewInitialSetupActivity == null) {
        break missingId;
      }

      id = R.id.debug2_TextView_InitialSetupActivity;
      TextView debug2TextViewInitialSetupActivity = ViewBindings.findChildViewById(rootView, id);
      if (debug2TextViewInitialSetupActivity == null) {
        break missingId;
      }

      id = R.id.enable_Button_InitialSetupActivity;
      Button enableButtonInitialSetupActivity = ViewBindings.findChildViewById(rootView, id);
      if (enableButtonInitialSetupActivity == null) {
        break missingId;
      }

      id = R.id.optionChoose_LinearLayout_InitialSetupActivity;
      LinearLayout optionChooseLinearLayoutInitialSetupActivity = ViewBindings.findChildViewById(rootView, id);
      if (optionChooseLinearLayoutInitialSetupActivity == null) {
        break missingId;
      }

      id = R.id.optionChoose_RecyclerView_InitialSetupActivity;
      RecyclerView optionChooseRecyclerViewInitialSetupActivity = ViewBindings.findChildViewById(rootView, id);
      if (optionChooseRecyclerViewInitialSetupActivity == null) {
        break missingId;
      }

      // No lookup here, so id still holds the optionChoose RecyclerView's id, but nothing breaks
      // between this cast and the next assignment, so that stale value is never reported.
      ScrollView rootScrollViewInitialSetupActivity = (ScrollView) rootView;

      id = R.id.saveSelect_Button_InitialSetupActivity;
      Button saveSelectButtonInitialSetupActivity = ViewBindings.findChildViewById(rootView, id);
      if (saveSelectButtonInitialSetupActivity == null) {
        break missingId;
      }

      id = R.id.title_TextView_InitialSetupActivity;
      TextView titleTextViewInitialSetupActivity = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewInitialSetupActivity == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which backs the NonNull
      // annotations on the fields.
      return new ActivityInitialSetupBinding((ScrollView) rootView,
          activeCodeEditTextInitialSetupActivity, activeCodeLinearLayoutInitialSetupActivity,
          appBarLayoutAppBarLayoutInitialSetupActivity, contactUsButtonInitialSetupActivity,
          contentConstraintLayoutInitialSetupActivity, debug1TextViewInitialSetupActivity,
          debug2TextViewInitialSetupActivity, enableButtonInitialSetupActivity,
          optionChooseLinearLayoutInitialSetupActivity, optionChooseRecyclerViewInitialSetupActivity,
          rootScrollViewInitialSetupActivity, saveSelectButtonInitialSetupActivity,
          titleTextViewInitialSetupActivity);
    }
    // For example, if only debug2_TextView_InitialSetupActivity is absent, id holds that id here,
    // and the message ends with its package:id/debug2_TextView_InitialSetupActivity resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
