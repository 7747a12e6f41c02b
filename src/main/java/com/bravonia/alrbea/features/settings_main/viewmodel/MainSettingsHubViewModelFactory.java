/*
 * Lets ViewModelProvider build MainSettingsHubViewModel from the stored Application: create checks
 * the requested class and then constructs a new model.
 */
package com.bravonia.alrbea.features.settings_main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating MainSettingsHubViewModel with the application.
 */
public class MainSettingsHubViewModelFactory implements ViewModelProvider.Factory {

    /**
     * The same Application goes to each model this factory builds.
     */
    private final Application application;

    public MainSettingsHubViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves MainSettingsHubViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(MainSettingsHubViewModel.class)) {
            // The cast holds because the check proved T is MainSettingsHubViewModel or one of its
            // supertypes.
            return (T) new MainSettingsHubViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
