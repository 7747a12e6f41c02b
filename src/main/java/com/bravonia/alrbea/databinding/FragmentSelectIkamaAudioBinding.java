/*
 * Binds the fragment_select_ikama_audio layout, rooted in a LinearLayout, to five typed child
 * views. These use the same ids and field names as FragmentSelectAzanBinding: a SeekBar, a
 * TextView, an inner container, a SwitchCompat and a RecyclerView. inflate creates the tree and
 * hands its root to bind. bind resolves the ids in order and constructs the holder only when every
 * one is found. The first missing id is named in a NullPointerException.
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

public final class FragmentSelectIkamaAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar citationForMorningTimeSeekBarAthkarFragment;

  @NonNull
  public final TextView citationForMorningTimeTextViewAthkarFragment;

  /**
   * Found by id under the root, so it is a separate LinearLayout from rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SwitchCompat enableDisablePhotoSwitchCompatAddPhotoFragment;

  @NonNull
  public final RecyclerView rvAudio;

  /**
   * Private, so only bind creates instances, after all five views are found.
   */
  private FragmentSelectIkamaAudioBinding(@NonNull LinearLayout rootView,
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
  public static FragmentSelectIkamaAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the returned tree is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectIkamaAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the azan binding's inflate. false makes the inflater
    // return the layout root, and attaching with a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_ikama_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectIkamaAudioBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookup order matches the field order. If only rv_audio is missing, the four earlier
      // lookups succeed and id holds R.id.rv_audio at the break.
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentSelectIkamaAudioBinding((LinearLayout) rootView,
          citationForMorningTimeSeekBarAthkarFragment, citationForMorningTimeTextViewAthkarFragment,
          container, enableDisablePhotoSwitchCompatAddPhotoFragment, rvAudio);
    }
    // Reached only after a break. getResourceName gives the id's package:type/name form, which
    // makes up the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
