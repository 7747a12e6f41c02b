/*
 * Inflates the fragment_add_edit_event layout and keeps typed references to its LinearLayout root
 * and ten required child views: seven buttons, a nested LinearLayout, a SwitchCompat and an
 * EditText. Both inflate overloads end in bind, which looks up every id below the root in a fixed
 * order. bind constructs the object only after all of them are found, so a caller never receives a
 * partly filled binding. All references are final and set once by the private constructor.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class FragmentAddEditEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEDate;

  @NonNull
  public final Button btnETime;

  @NonNull
  public final Button btnSDate;

  @NonNull
  public final Button btnSTime;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SwitchCompat enableDisablePhotoSwitchCompatAddPhotoFragment;

  @NonNull
  public final EditText messageEditTextCreateMovingMessageFragment;

  /**
   * Private, so an instance can only come from bind, which has already checked that none of these
   * views is null.
   */
  private FragmentAddEditEventBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnCancel, @NonNull Button btnDelete, @NonNull Button btnEDate,
      @NonNull Button btnETime, @NonNull Button btnSDate, @NonNull Button btnSTime,
      @NonNull LinearLayout container, @NonNull SwitchCompat enableDisablePhotoSwitchCompatAddPhotoFragment,
      @NonNull EditText messageEditTextCreateMovingMessageFragment) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnEDate = btnEDate;
    this.btnETime = btnETime;
    this.btnSDate = btnSDate;
    this.btnSTime = btnSTime;
    this.container = container;
    this.enableDisablePhotoSwitchCompatAddPhotoFragment = enableDisablePhotoSwitchCompatAddPhotoFragment;
    this.messageEditTextCreateMovingMessageFragment = messageEditTextCreateMovingMessageFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEditEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a container and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEditEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent, when given, only supplies layout
    // params. With attachToRoot true the inflater would return the parent, and bind would search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_add_edit_event, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEditEventBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before the lookup, so after a break id still holds the view that was
    // absent. For example, if btn_add is found but btn_cancel is not, the block stops at the
    // second check and no later id is looked up.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_eDate;
      Button btnEDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEDate == null) {
        break missingId;
      }

      id = R.id.btn_eTime;
      Button btnETime = ViewBindings.findChildViewById(rootView, id);
      if (btnETime == null) {
        break missingId;
      }

      id = R.id.btn_sDate;
      Button btnSDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSDate == null) {
        break missingId;
      }

      id = R.id.btn_sTime;
      Button btnSTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSTime == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.enableDisablePhoto_SwitchCompat_AddPhotoFragment;
      SwitchCompat enableDisablePhotoSwitchCompatAddPhotoFragment = ViewBindings.findChildViewById(rootView, id);
      if (enableDisablePhotoSwitchCompatAddPhotoFragment == null) {
        break missingId;
      }

      id = R.id.message_EditText_CreateMovingMessageFragment;
      EditText messageEditTextCreateMovingMessageFragment = ViewBindings.findChildViewById(rootView, id);
      if (messageEditTextCreateMovingMessageFragment == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast needs the inflated root to be a
      // LinearLayout, otherwise a ClassCastException is thrown instead of the missing-view error.
      return new FragmentAddEditEventBinding((LinearLayout) rootView, btnAdd, btnCancel, btnDelete,
          btnEDate, btnETime, btnSDate, btnSTime, container,
          enableDisablePhotoSwitchCompatAddPhotoFragment,
          messageEditTextCreateMovingMessageFragment);
    }
    // Turns the numeric id into its resource name, of the form package:id/btn_cancel in the
    // example above, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
