/*
 * Immutable snapshot of the gallery overview: a title resource id, the feature on/off flag, the
 * list of galleries and the id of the selected one. loaded is the only factory and copies the
 * gallery list. getGalleries returns that copy only as a read-only view, so the snapshot cannot be
 * changed after creation.
 */
package com.bravonia.alrbea.features.settings_photo_gallery.model;

import com.bravonia.alrbea.Model.PhotoGallery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoGalleryHubState {
    private final int screenTitleResId;
    private final boolean featureEnabled;
    private final List<PhotoGallery> galleries;
    private final long selectedGalleryId;

    /**
     * Keeps the list reference without copying; loaded passes in a fresh ArrayList.
     */
    private PhotoGalleryHubState(int screenTitleResId,
                                 boolean featureEnabled,
                                 List<PhotoGallery> galleries,
                                 long selectedGalleryId) {
        this.screenTitleResId = screenTitleResId;
        this.featureEnabled = featureEnabled;
        this.galleries = galleries;
        this.selectedGalleryId = selectedGalleryId;
    }

    /**
     * A null galleries list throws NullPointerException from the ArrayList copy constructor; the
     * other arguments are stored unchecked.
     */
    public static PhotoGalleryHubState loaded(int screenTitleResId,
                                              boolean featureEnabled,
                                              List<PhotoGallery> galleries,
                                              long selectedGalleryId) {
        return new PhotoGalleryHubState(
                screenTitleResId,
                featureEnabled,
                new ArrayList<>(galleries),
                selectedGalleryId
        );
    }

    public int getScreenTitleResId() {
        return screenTitleResId;
    }

    public boolean isFeatureEnabled() {
        return featureEnabled;
    }

    /**
     * The wrapper blocks add and remove, but the PhotoGallery objects are shared, not copied.
     */
    public List<PhotoGallery> getGalleries() {
        return Collections.unmodifiableList(galleries);
    }

    public long getSelectedGalleryId() {
        return selectedGalleryId;
    }
}
