/*
 * Binds the fragment_select_azan layout, rooted in a LinearLayout, to five typed child views.
 * These are a SeekBar with its TextView, an inner container LinearLayout, a SwitchCompat and a
 * RecyclerView. inflate creates the tree and passes its root to bind. bind resolves each id in
 * turn and builds the holder only when all five exist. The first id that cannot be found is named
 * in a NullPointerException, so a binding is never returned with a null field.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class FragmentSelectAzanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar citationForMorningTimeSeekBarAthkarFragment;

  @NonNull
  public final TextView citationForMorningTimeTextViewAthkarFragment;

  /**
   * A child LinearLayout distinct from rootView, found by its own id rather than being the root
   * itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SwitchCompat enableDisablePhotoSwitchCompatAddPhotoFragment;

  @NonNull
  public final RecyclerView rvAudio;

  /**
   * Private, so construction always goes through bind and its lookups.
   */
  private FragmentSelectAzanBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar citationForMorningTimeSeekBarAthkarFragment,
      @NonNull TextView citationForMorningTimeTextViewAthkarFragment,
      @NonNull LinearLayout container,
      @NonNull SwitchCompat enableDisablePhotoSwitchCompatAddPhotoFragment,
      @NonNull RecyclerView rvAudio) {
    this.rootView = rootView;
    this.citationForMorningTimeSeekBarAthkarFragment = citationForMorningTimeSeekBarAthkarFragment;
    this.citationForMorningTimeTextViewAthkarFragment = citationForMorningTimeTextViewAthkarFragment;
    this.container = container;
    this.enableDisablePhotoSwitchCompatAddPhotoFragment = enableDisablePhotoSwitchCompatAddPhotoFragment;
    this.rvAudio = rvAudio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAzanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a tree the caller adds to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; addView then attaches it
    // only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_azan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAzanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Each lookup stores its id before searching. If the SeekBar and TextView are found but
      // container is not, the error names R.id.container.
      id = R.id.citationForMorningTime_SeekBar_AthkarFragment;
      SeekBar citationForMorningTimeSeekBarAthkarFragment = ViewBindings.findChildViewById(rootView, id);
      if (citationForMorningTimeSeekBarAthkarFragment == null) {
        break missingId;
      }

      id = R.id.citationForMorningTime_TextView_AthkarFragment;
      TextView citationForMorningTimeTextViewAthkarFragment = ViewBindings.findChildViewById(rootView, id);
      if (citationForMorningTimeTextViewAthkarFragment == null) {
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

      id = R.id.rv_audio;
      RecyclerView rvAudio = ViewBindings.findChildViewById(rootView, id);
      if (rvAudio == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentSelectAzanBinding((LinearLayout) rootView,
          citationForMorningTimeSeekBarAthkarFragment, citationForMorningTimeTextViewAthkarFragment,
          container, enableDisablePhotoSwitchCompatAddPhotoFragment, rvAudio);
    }
    // Because id was last set by the failing lookup, the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
