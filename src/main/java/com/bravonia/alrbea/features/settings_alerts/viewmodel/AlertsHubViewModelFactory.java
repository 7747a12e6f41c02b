package com.bravonia.alrbea.features.settings_alerts.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating AlertsHubViewModel with the application.
 */
public class AlertsHubViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;

    public AlertsHubViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves AlertsHubViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(AlertsHubViewModel.class)) {
            return (T) new AlertsHubViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
