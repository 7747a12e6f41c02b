/*
 * Binds the fragment_news_layout tree to typed references for its switch, date buttons, message
 * EditText, Spinner, text views and containers. inflate builds the layout unattached, attaches it
 * when asked, and calls bind. bind searches each child by id in field order and passes them, with
 * the root, to the private constructor. confirmMessageScrollViewCreateMovingMessageFragment gets
 * no id search: bind sets it to the root itself, so that field and getRoot return the same
 * LinearLayout. A missing child ends binding with a NullPointerException naming its resource.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class FragmentNewsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat activeSwitchCompatCreateMovingMessageFragment;

  /**
   * Same object as rootView, set in bind from the root rather than found by id. Changes made
   * through this field affect the whole layout root.
   */
  @NonNull
  public final LinearLayout confirmMessageScrollViewCreateMovingMessageFragment;

  @NonNull
  public final LinearLayout dateLinearLayoutCreateMovingMessageFragment;

  /**
   * A Button although its name says TextView. startDateTextViewCreateMovingMessageFragment is the
   * same, so both take button handling.
   */
  @NonNull
  public final Button endDateTextViewCreateMovingMessageFragment;

  /**
   * Filled from the view with id layout. The constructor takes it as a parameter named layout and
   * stores it under this name.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final EditText messageEditTextCreateMovingMessageFragment;

  @NonNull
  public final Spinner moveBetweenImageSpinnerAddPhotoFragment;

  @NonNull
  public final TextView moveBetweenImageTextViewAddPhotoFragment;

  @NonNull
  public final Button saveButtonCreateMovingMessageFragment;

  @NonNull
  public final Button startDateTextViewCreateMovingMessageFragment;

  @NonNull
  public final TextView titleTextViewCreateMovingMessageFragment;

  /**
   * Private, so bind is the only caller and every argument has passed its null check. The
   * confirm-message argument is the root itself.
   */
  private FragmentNewsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat activeSwitchCompatCreateMovingMessageFragment,
      @NonNull LinearLayout confirmMessageScrollViewCreateMovingMessageFragment,
      @NonNull LinearLayout dateLinearLayoutCreateMovingMessageFragment,
      @NonNull Button endDateTextViewCreateMovingMessageFragment, @NonNull LinearLayout layout,
      @NonNull EditText messageEditTextCreateMovingMessageFragment,
      @NonNull Spinner moveBetweenImageSpinnerAddPhotoFragment,
      @NonNull TextView moveBetweenImageTextViewAddPhotoFragment,
      @NonNull Button saveButtonCreateMovingMessageFragment,
      @NonNull Button startDateTextViewCreateMovingMessageFragment,
      @NonNull TextView titleTextViewCreateMovingMessageFragment) {
    this.rootView = rootView;
    this.activeSwitchCompatCreateMovingMessageFragment = activeSwitchCompatCreateMovingMessageFragment;
    this.confirmMessageScrollViewCreateMovingMessageFragment = confirmMessageScrollViewCreateMovingMessageFragment;
    this.dateLinearLayoutCreateMovingMessageFragment = dateLinearLayoutCreateMovingMessageFragment;
    this.endDateTextViewCreateMovingMessageFragment = endDateTextViewCreateMovingMessageFragment;
    this.layout_2 = layout;
    this.messageEditTextCreateMovingMessageFragment = messageEditTextCreateMovingMessageFragment;
    this.moveBetweenImageSpinnerAddPhotoFragment = moveBetweenImageSpinnerAddPhotoFragment;
    this.moveBetweenImageTextViewAddPhotoFragment = moveBetweenImageTextViewAddPhotoFragment;
    this.saveButtonCreateMovingMessageFragment = saveButtonCreateMovingMessageFragment;
    this.startDateTextViewCreateMovingMessageFragment = startDateTextViewCreateMovingMessageFragment;
    this.titleTextViewCreateMovingMessageFragment = titleTextViewCreateMovingMessageFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens below. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is the switch, date container, end-date button, layout, message, spinner, its
    // text view, save button, start-date button and title. If the spinner is missing, for example,
    // id holds R.id.moveBetweenImage_Spinner_AddPhotoFragment when the block breaks, and the last
    // four ids are never searched.
    missingId: {
      id = R.id.active_SwitchCompat_CreateMovingMessageFragment;
      SwitchCompat activeSwitchCompatCreateMovingMessageFragment = ViewBindings.findChildViewById(rootView, id);
      if (activeSwitchCompatCreateMovingMessageFragment == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast directly, so a root that is not a
      // LinearLayout throws ClassCastException before any later lookup.
      LinearLayout confirmMessageScrollViewCreateMovingMessageFragment = (LinearLayout) rootView;

      id = R.id.date_LinearLayout_CreateMovingMessageFragment;
      LinearLayout dateLinearLayoutCreateMovingMessageFragment = ViewBindings.findChildViewById(rootView, id);
      if (dateLinearLayoutCreateMovingMessageFragment == null) {
        break missingId;
      }

      id = R.id.endDate_TextView_CreateMovingMessageFragment;
      Button endDateTextViewCreateMovingMessageFragment = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextViewCreateMovingMessageFragment == null) {
        break missingId;
      }

      // The plain id layout is searched like the others; its view ends up in the layout_2 field.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.message_EditText_CreateMovingMessageFragment;
      EditText messageEditTextCreateMovingMessageFragment = ViewBindings.findChildViewById(rootView, id);
      if (messageEditTextCreateMovingMessageFragment == null) {
        break missingId;
      }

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
      Button startDateTextViewCreateMovingMessageFragment = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextViewCreateMovingMessageFragment == null) {
        break missingId;
      }

      id = R.id.title_TextView_CreateMovingMessageFragment;
      TextView titleTextViewCreateMovingMessageFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewCreateMovingMessageFragment == null) {
        break missingId;
      }

      return new FragmentNewsLayoutBinding((LinearLayout) rootView,
          activeSwitchCompatCreateMovingMessageFragment,
          confirmMessageScrollViewCreateMovingMessageFragment,
          dateLinearLayoutCreateMovingMessageFragment, endDateTextViewCreateMovingMessageFragment,
          layout, messageEditTextCreateMovingMessageFragment,
          moveBetweenImageSpinnerAddPhotoFragment, moveBetweenImageTextViewAddPhotoFragment,
          saveButtonCreateMovingMessageFragment, startDateTextViewCreateMovingMessageFragment,
          titleTextViewCreateMovingMessageFragment);
    }
    // Reached only through a break. The resource name of the last id tried becomes the message;
    // when only the title is absent, for example, the message names
    // title_TextView_CreateMovingMessageFragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
