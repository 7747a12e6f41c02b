/*
 * Lets ViewModelProvider build PhotoGalleryHubViewModel from the stored Application: create checks
 * the requested class and then constructs a new model.
 */
package com.bravonia.alrbea.features.settings_photo_gallery.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating PhotoGalleryHubViewModel with the application.
 */
public class PhotoGalleryHubViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Kept for the factory's lifetime and passed to each model it builds.
     */
    private final Application application;

    public PhotoGalleryHubViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves PhotoGalleryHubViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(PhotoGalleryHubViewModel.class)) {
            // The cast holds because the check proved T is PhotoGalleryHubViewModel or one of its
            // supertypes.
            return (T) new PhotoGalleryHubViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
