package com.bravonia.alrbea.features.settings_athkars.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating AlAhadethViewModel with the application.
 */
public class AlAhadethViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;

    public AlAhadethViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves AlAhadethViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(AlAhadethViewModel.class)) {
            return (T) new AlAhadethViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
