/*
 * Backs the photo gallery hub screen. Each event either changes the feature switch or the gallery
 * selection in PhotoGalleryRepository, or emits a one-time navigation action. publishState then
 * rereads the enabled flag, the gallery list and the selected id from the repository into a new
 * PhotoGalleryHubState. Nothing is cached here, so every published state comes straight from the
 * repository.
 */
package com.bravonia.alrbea.features.settings_photo_gallery.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.Model.PhotoGallery;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_photo_gallery.model.PhotoGalleryHubState;
import com.bravonia.alrbea.features.settings_photo_gallery.model.PhotoGalleryHubUiAction;
import com.bravonia.alrbea.features.settings_photo_gallery.repository.PhotoGalleryRepository;
import com.bravonia.alrbea.utils.helpers.Event;

public class PhotoGalleryHubViewModel extends AndroidViewModel {
    private final MutableLiveData<PhotoGalleryHubState> state = new MutableLiveData<>();
    private final MutableLiveData<Event<PhotoGalleryHubUiAction>> uiAction = new MutableLiveData<>();
    private final PhotoGalleryRepository repository;

    public PhotoGalleryHubViewModel(Application application) {
        super(application);
        repository = new PhotoGalleryRepository();
    }

    public LiveData<PhotoGalleryHubState> getState() {
        return state;
    }

    public LiveData<Event<PhotoGalleryHubUiAction>> getUiAction() {
        return uiAction;
    }

    public void onScreenCreated() {
        publishState();
    }

    /**
     * Rebuilding on resume picks up galleries added, edited or deleted on the add/edit screen.
     */
    public void onScreenResumed() {
        publishState();
    }

    /**
     * Inverts the flag currently stored in the repository, not the last published one.
     */
    public void onFeatureToggleClicked() {
        boolean nextEnabledState = !repository.isFeatureEnabled();
        repository.setFeatureEnabled(nextEnabledState);
        publishState();
    }

    public void onAddGalleryClicked() {
        uiAction.setValue(new Event<>(PhotoGalleryHubUiAction.openAddGallery()));
    }

    public void onGalleryClicked(PhotoGallery gallery) {
        uiAction.setValue(new Event<>(PhotoGalleryHubUiAction.openEditGallery(gallery.id)));
    }

    /**
     * Unchecking clears the selection only if this gallery is the selected one, so unchecking a
     * row that isn't selected leaves another gallery's selection intact.
     */
    public void onGallerySelectionChanged(PhotoGallery gallery, boolean selected) {
        if (selected) {
            repository.selectGallery(gallery.id);
        } else if (repository.isGallerySelected(gallery.id)) {
            repository.clearSelectedGallery();
        }
        publishState();
    }

    private void publishState() {
        state.setValue(PhotoGalleryHubState.loaded(
                R.string.enable_photo_gallery,
                repository.isFeatureEnabled(),
                repository.loadGalleries(),
                repository.getSelectedGalleryId()
        ));
    }
}
