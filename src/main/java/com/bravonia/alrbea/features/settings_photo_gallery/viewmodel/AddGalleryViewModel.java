/*
 * Drives the add/edit screen for one photo gallery. It keeps a mutable working gallery, applies
 * each user event to it and publishes a fresh AddGalleryState through LiveData, while navigation
 * and messages go out once as Event-wrapped actions. onScreenCreated must run first: until it sets
 * the working gallery, nearly every handler returns early and buildState yields null. Picked
 * images are prepared on one background thread, and the processingImage flag blocks further picks
 * until the result is posted back to the main thread. Saving and deleting go through
 * PhotoGalleryRepository, after which the screen is told to navigate back.
 */
package com.bravonia.alrbea.features.settings_photo_gallery.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.Model.PhotoGallery;
import com.bravonia.alrbea.Model.PhotoGalleryImage;
import com.bravonia.alrbea.Model.TimeAmount;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_photo_gallery.domain.PrepareGalleryImageUseCase;
import com.bravonia.alrbea.features.settings_photo_gallery.model.AddGalleryState;
import com.bravonia.alrbea.features.settings_photo_gallery.model.AddGalleryUiAction;
import com.bravonia.alrbea.features.settings_photo_gallery.model.GalleryImagePrepareResult;
import com.bravonia.alrbea.features.settings_photo_gallery.repository.PhotoGalleryRepository;
import com.bravonia.alrbea.utils.helpers.Event;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AddGalleryViewModel extends AndroidViewModel {
    /**
     * Sentinel id the caller passes to ask for a brand-new gallery instead of loading a stored
     * one.
     */
    private static final long NEW_GALLERY_ID = -1L;

    /**
     * A single worker thread runs image preparations one at a time; onCleared shuts it down.
     */
    private final ExecutorService imageExecutor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MutableLiveData<AddGalleryState> state = new MutableLiveData<>();
    private final MutableLiveData<Event<AddGalleryUiAction>> uiAction = new MutableLiveData<>();
    private final PhotoGalleryRepository repository;
    private final PrepareGalleryImageUseCase prepareGalleryImageUseCase;

    private PhotoGallery workingGallery;
    /**
     * True while the gallery has not been stored yet; it is handed to saveGallery, makes
     * onDeleteConfirmed do nothing and is published both as is and negated.
     */
    private boolean isNew;
    private boolean advancedExpanded = true;
    private boolean landscapePreview;
    /**
     * Set while an image is being prepared; onImagePicked ignores new picks until the posted
     * result clears it.
     */
    private boolean processingImage;

    public AddGalleryViewModel(Application application) {
        super(application);
        repository = new PhotoGalleryRepository();
        prepareGalleryImageUseCase = new PrepareGalleryImageUseCase();
    }

    public LiveData<AddGalleryState> getState() {
        return state;
    }

    public LiveData<Event<AddGalleryUiAction>> getUiAction() {
        return uiAction;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        imageExecutor.shutdownNow();
    }

    /**
     * A non-sentinel id with no stored gallery falls back to an empty gallery treated as new, so
     * an id that no longer exists opens as an add screen; the advanced section is reset to
     * expanded on every call.
     */
    public void onScreenCreated(long galleryId, boolean landscape) {
        landscapePreview = landscape;
        if (galleryId == NEW_GALLERY_ID) {
            isNew = true;
            workingGallery = repository.createEmptyGallery();
        } else {
            isNew = false;
            PhotoGallery existing = repository.getGallery(galleryId);
            workingGallery = existing != null ? existing : repository.createEmptyGallery();
            if (existing == null) {
                isNew = true;
            }
        }
        advancedExpanded = true;
        publishState();
    }

    /**
     * Changes only the working copy without publishing, so the name reaches the state at the next
     * publish; onSaveClicked overwrites it with the field's current text anyway.
     */
    public void onNameChanged(String name) {
        if (workingGallery == null) {
            return;
        }
        workingGallery.name = name;
    }

    public void onToggleAdvancedSettings() {
        advancedExpanded = !advancedExpanded;
        publishState();
    }

    public void onToggleEnabledBetweenAzanAndIkama() {
        if (workingGallery == null) {
            return;
        }
        workingGallery.setEnabledBetweenAzanAndIkama(!workingGallery.isEnabledBetweenAzanAndIkama());
        publishState();
    }

    public void onToggleEnabledBetweenAzanAndIkamaJomaa() {
        if (workingGallery == null) {
            return;
        }
        workingGallery.setEnabledBetweenAzanAndIkamaJomaa(!workingGallery.isEnabledBetweenAzanAndIkamaJomaa());
        publishState();
    }

    public void onPrayerTimesDurationSet(TimeAmount timeAmount) {
        if (workingGallery == null) {
            return;
        }
        workingGallery.setPrayerTimesDuration(timeAmount);
        publishState();
    }

    public void onSingleImageDurationSet(TimeAmount timeAmount) {
        if (workingGallery == null) {
            return;
        }
        workingGallery.setSingleImageDuration(timeAmount);
        publishState();
    }

    /**
     * A pick that arrives while another image is being prepared is dropped, not queued.
     */
    public void onImagePicked(String sourcePath) {
        if (workingGallery == null || processingImage) {
            return;
        }
        processingImage = true;
        // Publishing before the work starts lets the screen show the busy flag for the whole
        // preparation.
        publishState();

        // Preparation runs on the executor thread; the gallery and flags are updated back on the
        // main thread.
        imageExecutor.execute(() -> {
            GalleryImagePrepareResult result = prepareGalleryImageUseCase.execute(
                    getApplication(),
                    sourcePath,
                    landscapePreview
            );
            if (result.isSuccess()) {
                // Runs on the worker thread so file deletion stays off the main thread, and only
                // after success, so a failed preparation leaves the picked file in place.
                deleteTemporarySourceIfNeeded(sourcePath, result.getOutputPath());
            }
            // LiveData.setValue must be called on the main thread, so the flag reset, the list
            // change and any message are all posted there.
            mainHandler.post(() -> {
                processingImage = false;
                if (result.isSuccess()) {
                    workingGallery.images.add(new PhotoGalleryImage(result.getOutputPath()));
                    publishState();
                } else {
                    // The state is published before the message, so the busy flag is already
                    // cleared when the message is shown.
                    publishState();
                    uiAction.setValue(new Event<>(AddGalleryUiAction.showMessage(result.getMessageResId())));
                }
            });
        });
    }

    /**
     * Out-of-range positions are ignored rather than throwing; with 3 images, position 3 or -1
     * changes nothing.
     */
    public void onImageRemoved(int position) {
        if (workingGallery == null || position < 0 || position >= workingGallery.images.size()) {
            return;
        }
        workingGallery.images.remove(position);
        publishState();
    }

    public void onSaveClicked(String currentName) {
        if (workingGallery == null) {
            return;
        }
        workingGallery.name = currentName;
        // If saveGallery returns null, no settings are copied, but the screen still navigates
        // back.
        PhotoGallery saved = repository.saveGallery(workingGallery, isNew);
        // Until the insert gives it an id, a new gallery's durations and switches are stored under
        // id 0; they go with the saved gallery.
        if (isNew && saved != null) {
            saved.setPrayerTimesDuration(workingGallery.getPrayerTimesDuration());
            saved.setSingleImageDuration(workingGallery.getSingleImageDuration());
            saved.setEnabledBetweenAzanAndIkama(workingGallery.isEnabledBetweenAzanAndIkama());
            saved.setEnabledBetweenAzanAndIkamaJomaa(workingGallery.isEnabledBetweenAzanAndIkamaJomaa());
        }
        uiAction.setValue(new Event<>(AddGalleryUiAction.navigateBack()));
    }

    /**
     * Only asks for confirmation; the repository is touched in onDeleteConfirmed.
     */
    public void onDeleteClicked() {
        uiAction.setValue(new Event<>(AddGalleryUiAction.showDeleteConfirm()));
    }

    /**
     * A never-saved gallery has nothing to delete, so confirming does nothing and the screen stays
     * open.
     */
    public void onDeleteConfirmed() {
        if (workingGallery == null || isNew) {
            return;
        }
        repository.deleteGallery(workingGallery);
        uiAction.setValue(new Event<>(AddGalleryUiAction.navigateBack()));
    }

    /**
     * Returns null until onScreenCreated has set a working gallery.
     */
    public TimeAmount getPrayerTimesDuration() {
        return workingGallery != null ? workingGallery.getPrayerTimesDuration() : null;
    }

    public TimeAmount getSingleImageDuration() {
        return workingGallery != null ? workingGallery.getSingleImageDuration() : null;
    }

    private void publishState() {
        state.setValue(buildState());
    }

    /**
     * Returns null while no gallery is loaded, so observers must accept a null state. The image
     * list is copied so later adds and removes on the working gallery don't alter a state already
     * published. A null name becomes an empty string.
     */
    private AddGalleryState buildState() {
        if (workingGallery == null) {
            return null;
        }
        int previewAspectResId = landscapePreview
                ? R.string.screen_aspects_land
                : R.string.screen_aspects_port;
        return AddGalleryState.loaded(
                workingGallery.id,
                workingGallery.name != null ? workingGallery.name : "",
                new ArrayList<>(workingGallery.images),
                isNew,
                advancedExpanded,
                previewAspectResId,
                workingGallery.isEnabledBetweenAzanAndIkama(),
                workingGallery.isEnabledBetweenAzanAndIkamaJomaa(),
                !isNew,
                workingGallery.getPrayerTimesDuration(),
                workingGallery.getSingleImageDuration(),
                processingImage
        );
    }

    /**
     * Deletes the picked file only when preparation produced a different file and the source sits
     * directly in a directory named photoGallery. For example, source photoGallery/tmp.jpg with
     * output photoGallery/a.jpg is deleted, while a source in any other directory is kept. The
     * second path check compares the absolute path, so a relative source that resolves to the
     * output is also kept.
     */
    private void deleteTemporarySourceIfNeeded(String sourcePath, String outputPath) {
        if (sourcePath.equals(outputPath)) {
            return;
        }
        File file = new File(sourcePath);
        File parent = file.getParentFile();
        if (parent != null
                && "photoGallery".equals(parent.getName())
                && file.exists()
                && !file.getAbsolutePath().equals(outputPath)) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
    }
}
