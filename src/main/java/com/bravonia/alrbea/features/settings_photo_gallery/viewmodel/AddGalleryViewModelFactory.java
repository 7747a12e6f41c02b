/*
 * Lets ViewModelProvider build AddGalleryViewModel from the stored Application: create checks the
 * requested class and constructs a new model.
 */
package com.bravonia.alrbea.features.settings_photo_gallery.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating AddGalleryViewModel with the application.
 */
public class AddGalleryViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;

    public AddGalleryViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves AddGalleryViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(AddGalleryViewModel.class)) {
            // The unchecked cast holds because the check proved T is AddGalleryViewModel or a
            // supertype such as ViewModel.
            return (T) new AddGalleryViewModel(application);
        }
        // Reached for any unrelated class.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
