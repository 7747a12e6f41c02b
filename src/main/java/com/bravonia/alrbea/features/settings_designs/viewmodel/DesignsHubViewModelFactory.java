/*
 * Lets ViewModelProvider build DesignsHubViewModel from the stored Application: create checks the
 * requested class and constructs a new model.
 */
package com.bravonia.alrbea.features.settings_designs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating DesignsHubViewModel with the application.
 */
public class DesignsHubViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;

    public DesignsHubViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves DesignsHubViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(DesignsHubViewModel.class)) {
            // The unchecked cast holds because the check proved T is DesignsHubViewModel or a
            // supertype such as ViewModel.
            return (T) new DesignsHubViewModel(application);
        }
        // Reached for any unrelated class.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
