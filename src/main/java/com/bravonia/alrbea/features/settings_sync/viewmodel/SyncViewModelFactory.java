package com.bravonia.alrbea.features.settings_sync.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating SyncViewModel with the application.
 */
public class SyncViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;

    public SyncViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves SyncViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(SyncViewModel.class)) {
            return (T) new SyncViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
