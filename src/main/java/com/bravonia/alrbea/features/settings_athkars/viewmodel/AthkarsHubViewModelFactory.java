/*
 * Lets ViewModelProvider build AthkarsHubViewModel from the stored Application: create checks the
 * requested class and constructs a new model.
 */
package com.bravonia.alrbea.features.settings_athkars.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating AthkarsHubViewModel with the application.
 */
public class AthkarsHubViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;

    public AthkarsHubViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves AthkarsHubViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(AthkarsHubViewModel.class)) {
            // The unchecked cast holds because the check proved T is AthkarsHubViewModel or a
            // supertype such as ViewModel.
            return (T) new AthkarsHubViewModel(application);
        }
        // The message names the requested class.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
