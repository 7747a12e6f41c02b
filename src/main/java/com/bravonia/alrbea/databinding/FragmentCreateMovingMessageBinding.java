/*
 * Inflates the fragment_create_moving_message layout, rooted at a ScrollView, and collects
 * thirteen typed references: a switch, several text views, two linear layouts, an edit text, a
 * spinner, a save button and the root itself under a second name. inflate creates the root and
 * passes it to bind. bind checks twelve child ids one by one and aborts with a
 * NullPointerException naming the first missing id. When all are found, it constructs the binding,
 * whose public final fields give direct access to the widgets while getRoot returns the
 * ScrollView.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class FragmentCreateMovingMessageBinding implements ViewBinding {
  /**
   * The ScrollView root. The field confirmMessageScrollViewCreateMovingMessageFragment refers to
   * this same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitchCompat activeSwitchCompatCreateMovingMessageFragment;

  @NonNull
  public final TextView activeTextViewCreateMovingMessageFragment;

  /**
   * Holds a LinearLayout despite the TextView in its name. bind looks it up as a LinearLayout, and
   * the layout must declare a LinearLayout under this id or the assignment in bind fails with a
   * cast error.
   */
  @NonNull
  public final LinearLayout cancelTextViewCreateMovingMessage;

  @NonNull
  public final TextView cancelTextViewCreateMovingMessageFragment;

  /**
   * Not looked up by id: bind assigns the root view to it, so it and getRoot return the same
   * instance.
   */
  @NonNull
  public final ScrollView confirmMessageScrollViewCreateMovingMessageFragment;

  @NonNull
  public final LinearLayout dateLinearLayoutCreateMovingMessageFragment;

  @NonNull
  public final TextView endDateTextViewCreateMovingMessageFragment;

  @NonNull
  public final EditText messageEditTextCreateMovingMessageFragment;

  @NonNull
  public final Spinner moveBetweenImageSpinnerAddPhotoFragment;

  @NonNull
  public final TextView moveBetweenImageTextViewAddPhotoFragment;

  @NonNull
  public final Button saveButtonCreateMovingMessageFragment;

  @NonNull
  public final TextView startDateTextViewCreateMovingMessageFragment;

  @NonNull
  public final TextView titleTextViewCreateMovingMessageFragment;

  private FragmentCreateMovingMessageBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat activeSwitchCompatCreateMovingMessageFragment,
      @NonNull TextView activeTextViewCreateMovingMessageFragment,
      @NonNull LinearLayout cancelTextViewCreateMovingMessage,
      @NonNull TextView cancelTextViewCreateMovingMessageFragment,
      @NonNull ScrollView confirmMessageScrollViewCreateMovingMessageFragment,
      @NonNull LinearLayout dateLinearLayoutCreateMovingMessageFragment,
      @NonNull TextView endDateTextViewCreateMovingMessageFragment,
      @NonNull EditText messageEditTextCreateMovingMessageFragment,
      @NonNull Spinner moveBetweenImageSpinnerAddPhotoFragment,
      @NonNull TextView moveBetweenImageTextViewAddPhotoFragment,
      @NonNull Button saveButtonCreateMovingMessageFragment,
      @NonNull TextView startDateTextViewCreateMovingMessageFragment,
      @NonNull TextView titleTextViewCreateMovingMessageFragment) {
    this.rootView = rootView;
    this.activeSwitchCompatCreateMovingMessageFragment = activeSwitchCompatCreateMovingMessageFragment;
    this.activeTextViewCreateMovingMessageFragment = activeTextViewCreateMovingMessageFragment;
    this.cancelTextViewCreateMovingMessage = cancelTextViewCreateMovingMessage;
    this.cancelTextViewCreateMovingMessageFragment = cancelTextViewCreateMovingMessageFragment;
    this.confirmMessageScrollViewCreateMovingMessageFragment = confirmMessageScrollViewCreateMovingMessageFragment;
    this.dateLinearLayoutCreateMovingMessageFragment = dateLinearLayoutCreateMovingMessageFragment;
    this.endDateTextViewCreateMovingMessageFragment = endDateTextViewCreateMovingMessageFragment;
    this.messageEditTextCreateMovingMessageFragment = messageEditTextCreateMovingMessageFragment;
    this.moveBetweenImageSpinnerAddPhotoFragment = moveBetweenImageSpinnerAddPhotoFragment;
    this.moveBetweenImageTextViewAddPhotoFragment = moveBetweenImageTextViewAddPhotoFragment;
    this.saveButtonCreateMovingMessageFragment = saveButtonCreateMovingMessageFragment;
    this.startDateTextViewCreateMovingMessageFragment = startDateTextViewCreateMovingMessageFragment;
    this.titleTextViewCreateMovingMessageFragment = titleTextViewCreateMovingMessageFragment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateMovingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateMovingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not the parent, requires attachToRoot false here. The parent is
    // used only for layout parameters, and attaching happens in the next step if requested.
    View root = inflater.inflate(R.layout.fragment_create_moving_message, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateMovingMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block early, skipping the constructor. id then names the view
    // that was missing.
    missingId: {
      // Checks run in field order. If, for example, both the switch and the spinner are absent,
      // the switch's id is the one reported.
      id = R.id.active_SwitchCompat_CreateMovingMessageFragment;
      SwitchCompat activeSwitchCompatCreateMovingMessageFragment = ViewBindings.findChildViewById(rootView, id);
      if (activeSwitchCompatCreateMovingMessageFragment == null) {
        break missingId;
      }

      id = R.id.active_TextView_CreateMovingMessageFragment;
      TextView activeTextViewCreateMovingMessageFragment = ViewBindings.findChildViewById(rootView, id);
      if (activeTextViewCreateMovingMessageFragment == null) {
        break missingId;
      }

      // This id and the next differ only by the Fragment suffix. The first names a LinearLayout
      // and the second a TextView, so they are separate views.
      id = R.id.cancel_TextView_CreateMovingMessage;
      LinearLayout cancelTextViewCreateMovingMessage = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextViewCreateMovingMessage == null) {
        break missingId;
      }

      id = R.id.cancel_TextView_CreateMovingMessageFragment;
      TextView cancelTextViewCreateMovingMessageFragment = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextViewCreateMovingMessageFragment == null) {
        break missingId;
      }

      // findChildViewById searches only the descendants of rootView and never matches rootView
      // itself. The scroll view that serves as the root is therefore taken from rootView directly.
      // Because no lookup happens here, id keeps the previous value and no failure is possible at
      // this step.
      ScrollView confirmMessageScrollViewCreateMovingMessageFragment = (ScrollView) rootView;

      id = R.id.date_LinearLayout_CreateMovingMessageFragment;
      LinearLayout dateLinearLayoutCreateMovingMessageFragment = ViewBindings.findChildViewById(rootView, id);
      if (dateLinearLayoutCreateMovingMessageFragment == null) {
        break missingId;
      }

      id = R.id.endDate_TextView_CreateMovingMessageFragment;
      TextView endDateTextViewCreateMovingMessageFragment = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextViewCreateMovingMessageFragment == null) {
        break missingId;
      }

      id = R.id.message_EditText_CreateMovingMessageFragment;
      EditText messageEditTextCreateMovingMessageFragment = ViewBindings.findChildViewById(rootView, id);
      if (messageEditTextCreateMovingMessageFragment == null) {
        break missingId;
      }

      // The spinner and the text view after it carry AddPhotoFragment ids but must still exist in
      // this layout, or bind fails.
      id = R.id.moveBetweenImage_Spinner_AddPhotoFragment;
      Spinner moveBetweenImageSpinnerAddPhotoFragment = ViewBindings.findChildViewById(rootView, id);
      if (moveBetweenImageSpinnerAddPhotoFragment == null) {
        break missingId;
      }

      id = R.id.moveBetweenImage_TextView_AddPhotoFragment;
      TextView moveBetweenImageTextViewAddPhotoFragment = ViewBindings.findChildViewById(rootView, id);
      if (moveBetweenImageTextViewAddPhotoFragment == null) {
        break missingId;
      }

      id = R.id.save_Button_CreateMovingMessageFragment;
      Button saveButtonCreateMovingMessageFragment = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonCreateMovingMessageFragment == null) {
        break missingId;
      }

      id = R.id.startDate_TextView_CreateMovingMessageFragment;
      TextView startDateTextViewCreateMovingMessageFragment = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextViewCreateMovingMessageFragment == null) {
        break missingId;
      }

      id = R.id.title_TextView_CreateMovingMessageFragment;
      TextView titleTextViewCreateMovingMessageFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewCreateMovingMessageFragment == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. rootView is passed both as the root and as
      // the confirm-message scroll view.
      return new FragmentCreateMovingMessageBinding((ScrollView) rootView,
          activeSwitchCompatCreateMovingMessageFragment, activeTextViewCreateMovingMessageFragment,
          cancelTextViewCreateMovingMessage, cancelTextViewCreateMovingMessageFragment,
          confirmMessageScrollViewCreateMovingMessageFragment,
          dateLinearLayoutCreateMovingMessageFragment, endDateTextViewCreateMovingMessageFragment,
          messageEditTextCreateMovingMessageFragment, moveBetweenImageSpinnerAddPhotoFragment,
          moveBetweenImageTextViewAddPhotoFragment, saveButtonCreateMovingMessageFragment,
          startDateTextViewCreateMovingMessageFragment, titleTextViewCreateMovingMessageFragment);
    }
    // id holds the last id tried, which is the one whose view was missing. Its resource name is
    // put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
