package com.bravonia.alrbea.features.settings_ads.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating AdsHubViewModel with the application.
 */
public class AdsHubViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;

    public AdsHubViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves AdsHubViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(AdsHubViewModel.class)) {
            return (T) new AdsHubViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
