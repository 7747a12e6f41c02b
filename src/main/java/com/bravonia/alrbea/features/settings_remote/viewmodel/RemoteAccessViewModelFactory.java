/*
 * Lets ViewModelProvider build RemoteAccessViewModel from the stored Application: create checks
 * the requested class and constructs a new model.
 */
package com.bravonia.alrbea.features.settings_remote.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating RemoteAccessViewModel with the application.
 */
public class RemoteAccessViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;

    public RemoteAccessViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves RemoteAccessViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(RemoteAccessViewModel.class)) {
            // The unchecked cast holds because the check proved T is RemoteAccessViewModel or a
            // supertype such as ViewModel.
            return (T) new RemoteAccessViewModel(application);
        }
        // The message names the requested class.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
