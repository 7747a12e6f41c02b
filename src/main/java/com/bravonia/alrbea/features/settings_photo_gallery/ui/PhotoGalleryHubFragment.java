/*
 * Hub screen that lists photo galleries behind a master on/off switch and hands every decision to
 * PhotoGalleryHubViewModel. onViewCreated creates the view model, wires the switch and add button,
 * attaches observers, then calls onScreenCreated. onResume and becoming visible again both call
 * onScreenResumed so the list refreshes after an edit. Each state snapshot sets the switch, shows
 * the gallery section only while the feature is on, and passes the galleries with the selected id
 * to the adapter. One-shot actions open AddGalleryFragment in create or edit mode through
 * SettingsNavigator.
 */
package com.bravonia.alrbea.features.settings_photo_gallery.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.Model.PhotoGallery;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.databinding.FragmentPhotoGalleriesSettingBinding;
import com.bravonia.alrbea.features.settings.ui.SettingsNavigator;
import com.bravonia.alrbea.features.settings_photo_gallery.adapter.GalleriesAdapter;
import com.bravonia.alrbea.features.settings_photo_gallery.model.PhotoGalleryHubState;
import com.bravonia.alrbea.features.settings_photo_gallery.model.PhotoGalleryHubUiAction;
import com.bravonia.alrbea.features.settings_photo_gallery.viewmodel.PhotoGalleryHubViewModel;
import com.bravonia.alrbea.features.settings_photo_gallery.viewmodel.PhotoGalleryHubViewModelFactory;

/**
 * Photo Gallery hub.
 *
 * <p>Owns zero business logic: every interaction is forwarded to {@link PhotoGalleryHubViewModel}
 * and every UI mutation is driven by a {@link PhotoGalleryHubState} snapshot observed from that
 * view model. Navigation goes through {@link com.bravonia.alrbea.features.settings.ui.SettingsNavigator}.
 */
public class PhotoGalleryHubFragment extends AlrabeeaTimesFragment implements GalleriesAdapter.Listener {

    /**
     * Non-null only between onCreateView and onDestroyView; renderState returns early otherwise.
     */
    private FragmentPhotoGalleriesSettingBinding binding;
    private PhotoGalleryHubViewModel viewModel;
    private GalleriesAdapter galleriesAdapter;

    /** Guards against the {@code OnCheckedChangeListener} echo while the state re-renders. */
    private boolean suppressFeatureToggle;

    public static PhotoGalleryHubFragment newInstance() {
        return new PhotoGalleryHubFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPhotoGalleriesSettingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(this, new PhotoGalleryHubViewModelFactory(requireActivity().getApplication()))
                .get(PhotoGalleryHubViewModel.class);

        galleriesAdapter = new GalleriesAdapter(this);
        binding.photoRecyclerViewPhotoGalleryFragment.setAdapter(galleriesAdapter);

        // No checked value is passed on; the view model works out the new feature state itself.
        binding.enableGalleryButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!suppressFeatureToggle) {
                viewModel.onFeatureToggleClicked();
            }
        });

        binding.uploadPhotoLinearLayoutPhotoGalleryFragment.setOnClickListener(v -> viewModel.onAddGalleryClicked());

        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            PhotoGalleryHubUiAction action = event.getContentIfNotHandled();
            if (action != null) {
                handleUiAction(action);
            }
        });

        // Called after both observers are attached so the first emitted state is rendered.
        viewModel.onScreenCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a resume that happens before onViewCreated has created the view
        // model.
        if (viewModel != null) {
            viewModel.onScreenResumed();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // AddGalleryFragment opens over this screen by hiding it, so this screen stays resumed and
        // is only shown again when that screen is popped: refresh here too.
        if (!hidden && viewModel != null) {
            viewModel.onScreenResumed();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    // ──────────────────────────────────────────────────────────────────────────
    //  State rendering — the only place UI mutates in response to view-model state.
    // ──────────────────────────────────────────────────────────────────────────

    private void renderState(PhotoGalleryHubState state) {
        if (state == null || binding == null) {
            return;
        }

        // The flag wraps setChecked so the programmatic update does not report a second toggle to
        // the view model.
        suppressFeatureToggle = true;
        binding.enableGalleryButton.setChecked(state.isFeatureEnabled());
        suppressFeatureToggle = false;

        // With the feature off, the whole gallery section, including the list and the add button's
        // container, is hidden.
        binding.linearLayoutGalleriesSetting.setVisibility(state.isFeatureEnabled() ? View.VISIBLE : View.GONE);

        // The selected id travels with the list so the adapter can mark which gallery is selected.
        galleriesAdapter.submitData(state.getGalleries(), state.getSelectedGalleryId());
    }

    // ──────────────────────────────────────────────────────────────────────────
    //  One-shot UI actions — all navigation goes through SettingsNavigator.
    // ──────────────────────────────────────────────────────────────────────────

    private void handleUiAction(PhotoGalleryHubUiAction action) {
        switch (action.getType()) {
            case OPEN_ADD_GALLERY:
                // Create mode: newInstance() stores -1, which AddGalleryFragment treats as a new
                // gallery.
                SettingsNavigator.openSub(getAppCompatActivity(), AddGalleryFragment.newInstance());
                break;
            case OPEN_EDIT_GALLERY:
                // Edit mode: the id carried by the action selects the gallery to load.
                SettingsNavigator.openSub(getAppCompatActivity(),
                        AddGalleryFragment.newInstance(action.getGalleryId()));
                break;
            default:
                break;
        }
    }

    // ──────────────────────────────────────────────────────────────────────────
    //  GalleriesAdapter.Listener
    // ──────────────────────────────────────────────────────────────────────────

    @Override
    public void onGalleryClicked(PhotoGallery gallery) {
        // A row click is forwarded as-is; the view model answers with an OPEN_EDIT_GALLERY action.
        viewModel.onGalleryClicked(gallery);
    }

    @Override
    public void onGallerySelectionChanged(PhotoGallery gallery, boolean selected) {
        // Selection changes are forwarded; the updated selection returns through the next state.
        viewModel.onGallerySelectionChanged(gallery, selected);
    }
}
