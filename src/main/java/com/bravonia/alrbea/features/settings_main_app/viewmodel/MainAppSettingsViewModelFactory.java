/*
 * Lets ViewModelProvider build MainAppSettingsViewModel from the stored Application: create checks
 * the requested class and constructs a new model.
 */
package com.bravonia.alrbea.features.settings_main_app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating MainAppSettingsViewModel with the application.
 */
public class MainAppSettingsViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;

    public MainAppSettingsViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves MainAppSettingsViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(MainAppSettingsViewModel.class)) {
            // The unchecked cast holds because the check proved T is MainAppSettingsViewModel or a
            // supertype such as ViewModel.
            return (T) new MainAppSettingsViewModel(application);
        }
        // The message names the requested class, so a mismatch is easy to trace.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
