/*
 * Lets ViewModelProvider build ScreensaverViewModel from the stored Application: create checks the
 * requested class and constructs a new model.
 */
package com.bravonia.alrbea.features.settings_screensaver.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating ScreensaverViewModel with the application.
 */
public class ScreensaverViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;

    public ScreensaverViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    /**
     * ViewModelProvider calls this only when its store holds no model for the key, so one instance
     * serves each owner.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves ScreensaverViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(ScreensaverViewModel.class)) {
            // The cast holds because T is ScreensaverViewModel or a supertype.
            return (T) new ScreensaverViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
