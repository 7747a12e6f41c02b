/*
 * Lets ViewModelProvider build GeneralSettingsViewModel from the stored Application: create checks
 * the requested class and constructs a new model.
 */
package com.bravonia.alrbea.features.settings_main_general.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating GeneralSettingsViewModel with the application.
 */
public class GeneralSettingsViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;

    public GeneralSettingsViewModelFactory(@NonNull Application application) {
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
        // Serves GeneralSettingsViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(GeneralSettingsViewModel.class)) {
            // The cast holds because T is GeneralSettingsViewModel or a supertype.
            return (T) new GeneralSettingsViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
