/*
 * Inflates the fragment_add_event layout, whose root is a NestedScrollView, and holds eight
 * required views found beneath it: a LinearLayout, a SwitchCompat, three TextViews, two Spinners
 * and a Button. Control runs from inflate to bind to the private constructor, and bind can also be
 * called directly on a view that is already inflated. bind either returns a binding with every
 * field set or throws. The binding stores only these final references and does no work after
 * construction.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class FragmentAddEventBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, so a caller gets the whole inflated layout and not just the
   * child views held below.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout activeCancelLinearLayoutAddEventFragment;

  @NonNull
  public final SwitchCompat activeSwitchCompatAddEventFragment;

  @NonNull
  public final TextView activeTextViewAddEventFragment;

  @NonNull
  public final TextView cancelTextViewAddEventFragment;

  @NonNull
  public final Spinner prayNameSpinnerAddEventFragment;

  @NonNull
  public final Button saveButtonAddEventFragment;

  @NonNull
  public final Spinner templateMessagesSpinnerAddEventFragment;

  @NonNull
  public final TextView templateMessagesTextViewAddEventFragment;

  private FragmentAddEventBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout activeCancelLinearLayoutAddEventFragment,
      @NonNull SwitchCompat activeSwitchCompatAddEventFragment,
      @NonNull TextView activeTextViewAddEventFragment,
      @NonNull TextView cancelTextViewAddEventFragment,
      @NonNull Spinner prayNameSpinnerAddEventFragment, @NonNull Button saveButtonAddEventFragment,
      @NonNull Spinner templateMessagesSpinnerAddEventFragment,
      @NonNull TextView templateMessagesTextViewAddEventFragment) {
    this.rootView = rootView;
    this.activeCancelLinearLayoutAddEventFragment = activeCancelLinearLayoutAddEventFragment;
    this.activeSwitchCompatAddEventFragment = activeSwitchCompatAddEventFragment;
    this.activeTextViewAddEventFragment = activeTextViewAddEventFragment;
    this.cancelTextViewAddEventFragment = cancelTextViewAddEventFragment;
    this.prayNameSpinnerAddEventFragment = prayNameSpinnerAddEventFragment;
    this.saveButtonAddEventFragment = saveButtonAddEventFragment;
    this.templateMessagesSpinnerAddEventFragment = templateMessagesSpinnerAddEventFragment;
    this.templateMessagesTextViewAddEventFragment = templateMessagesTextViewAddEventFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no layout
    // params from a container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true the inflater would
    // return parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_add_event, parent, false);
    // addView on a null parent throws NullPointerException, so a caller passing true must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEventBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Checks run in the order below and stop at the first absence. If both
    // prayName_Spinner_AddEventFragment and save_Button_AddEventFragment are missing, only the
    // spinner's id reaches the error, because its check comes first.
    missingId: {
      id = R.id.activeCancel_LinearLayout_AddEventFragment;
      LinearLayout activeCancelLinearLayoutAddEventFragment = ViewBindings.findChildViewById(rootView, id);
      if (activeCancelLinearLayoutAddEventFragment == null) {
        break missingId;
      }

      id = R.id.active_SwitchCompat_AddEventFragment;
      SwitchCompat activeSwitchCompatAddEventFragment = ViewBindings.findChildViewById(rootView, id);
      if (activeSwitchCompatAddEventFragment == null) {
        break missingId;
      }

      id = R.id.active_TextView_AddEventFragment;
      TextView activeTextViewAddEventFragment = ViewBindings.findChildViewById(rootView, id);
      if (activeTextViewAddEventFragment == null) {
        break missingId;
      }

      id = R.id.cancel_TextView_AddEventFragment;
      TextView cancelTextViewAddEventFragment = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextViewAddEventFragment == null) {
        break missingId;
      }

      id = R.id.prayName_Spinner_AddEventFragment;
      Spinner prayNameSpinnerAddEventFragment = ViewBindings.findChildViewById(rootView, id);
      if (prayNameSpinnerAddEventFragment == null) {
        break missingId;
      }

      id = R.id.save_Button_AddEventFragment;
      Button saveButtonAddEventFragment = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonAddEventFragment == null) {
        break missingId;
      }

      id = R.id.templateMessages_Spinner_AddEventFragment;
      Spinner templateMessagesSpinnerAddEventFragment = ViewBindings.findChildViewById(rootView, id);
      if (templateMessagesSpinnerAddEventFragment == null) {
        break missingId;
      }

      id = R.id.templateMessages_TextView_AddEventFragment;
      TextView templateMessagesTextViewAddEventFragment = ViewBindings.findChildViewById(rootView, id);
      if (templateMessagesTextViewAddEventFragment == null) {
        break missingId;
      }

      // Every local is non-null at this point; the NestedScrollView cast throws ClassCastException
      // if bind was given a root of another type.
      return new FragmentAddEventBinding((NestedScrollView) rootView,
          activeCancelLinearLayoutAddEventFragment, activeSwitchCompatAddEventFragment,
          activeTextViewAddEventFragment, cancelTextViewAddEventFragment,
          prayNameSpinnerAddEventFragment, saveButtonAddEventFragment,
          templateMessagesSpinnerAddEventFragment, templateMessagesTextViewAddEventFragment);
    }
    // getResourceName gives the readable name for id, which still holds the id of the failed
    // lookup because the block was left by break.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding, so no instance is ever built with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
