/*
 * Inflates the fragment_contact_us layout, whose root is a ScrollView, and keeps typed references
 * to its five text fields and its send button. The inflate overloads produce the root view and
 * hand it to bind. bind finds each child by id in turn and fails with a NullPointerException
 * naming the first id it cannot find. The resulting object exposes the root through getRoot and
 * the widgets through public final fields.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText bodyOfMessageEditTextContactUsFragment;

  @NonNull
  public final EditText emailEditTextContactUsFragment;

  @NonNull
  public final EditText fullNameEditTextContactUsFragment;

  @NonNull
  public final EditText mobileNumberEditTextContactUsFragment;

  @NonNull
  public final Button sendButtonContactUsFragment;

  @NonNull
  public final EditText subjectEditTextContactUsFragment;

  private FragmentContactUsBinding(@NonNull ScrollView rootView,
      @NonNull EditText bodyOfMessageEditTextContactUsFragment,
      @NonNull EditText emailEditTextContactUsFragment,
      @NonNull EditText fullNameEditTextContactUsFragment,
      @NonNull EditText mobileNumberEditTextContactUsFragment,
      @NonNull Button sendButtonContactUsFragment,
      @NonNull EditText subjectEditTextContactUsFragment) {
    this.rootView = rootView;
    this.bodyOfMessageEditTextContactUsFragment = bodyOfMessageEditTextContactUsFragment;
    this.emailEditTextContactUsFragment = emailEditTextContactUsFragment;
    this.fullNameEditTextContactUsFragment = fullNameEditTextContactUsFragment;
    this.mobileNumberEditTextContactUsFragment = mobileNumberEditTextContactUsFragment;
    this.sendButtonContactUsFragment = sendButtonContactUsFragment;
    this.subjectEditTextContactUsFragment = subjectEditTextContactUsFragment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and lacks parent-derived layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the ScrollView root itself. The optional
    // addView below performs the attach, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child jumps past the constructor call to the code after this block. That code
    // uses the last value written to id.
    missingId: {
      // Lookups search the descendants of rootView. Each result is assigned to the declared widget
      // type, so a view with the right id but another type fails with a ClassCastException rather
      // than returning null.
      id = R.id.bodyOfMessage_EditText_ContactUsFragment;
      EditText bodyOfMessageEditTextContactUsFragment = ViewBindings.findChildViewById(rootView, id);
      if (bodyOfMessageEditTextContactUsFragment == null) {
        break missingId;
      }

      id = R.id.email_EditText_ContactUsFragment;
      EditText emailEditTextContactUsFragment = ViewBindings.findChildViewById(rootView, id);
      if (emailEditTextContactUsFragment == null) {
        break missingId;
      }

      id = R.id.fullName_EditText_ContactUsFragment;
      EditText fullNameEditTextContactUsFragment = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEditTextContactUsFragment == null) {
        break missingId;
      }

      id = R.id.mobileNumber_EditText_ContactUsFragment;
      EditText mobileNumberEditTextContactUsFragment = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEditTextContactUsFragment == null) {
        break missingId;
      }

      id = R.id.send_Button_ContactUsFragment;
      Button sendButtonContactUsFragment = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonContactUsFragment == null) {
        break missingId;
      }

      id = R.id.subject_EditText_ContactUsFragment;
      EditText subjectEditTextContactUsFragment = ViewBindings.findChildViewById(rootView, id);
      if (subjectEditTextContactUsFragment == null) {
        break missingId;
      }

      // The cast here assumes the root is a ScrollView. All six children are non-null at this
      // point.
      return new FragmentContactUsBinding((ScrollView) rootView,
          bodyOfMessageEditTextContactUsFragment, emailEditTextContactUsFragment,
          fullNameEditTextContactUsFragment, mobileNumberEditTextContactUsFragment,
          sendButtonContactUsFragment, subjectEditTextContactUsFragment);
    }
    // getResourceName gives the package-qualified name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
