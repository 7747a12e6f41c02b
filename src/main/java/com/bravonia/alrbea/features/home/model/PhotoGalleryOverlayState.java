/*
 * Holds visibility plus an image URI for the gallery overlay; only the two factories can build
 * one.
 */
package com.bravonia.alrbea.features.home.model;

/**
 * Immutable display state for the Photo Gallery overlay.
 */
public class PhotoGalleryOverlayState {

    private final boolean visible;
    private final String imageUri;

    private PhotoGalleryOverlayState(boolean visible, String imageUri) {
        this.visible = visible;
        this.imageUri = imageUri;
    }

    /**
     * The hidden state carries an empty URI, so check isVisible() rather than testing the URI.
     */
    public static PhotoGalleryOverlayState hidden() {
        return new PhotoGalleryOverlayState(false, "");
    }

    /**
     * The URI is stored as given, without null or format checks.
     */
    public static PhotoGalleryOverlayState visible(String imageUri) {
        return new PhotoGalleryOverlayState(true, imageUri);
    }

    public boolean isVisible() {
        return visible;
    }

    public String getImageUri() {
        return imageUri;
    }
}
