/*
 * Lets ViewModelProvider build IkamaAudioViewModel from the stored Application: create checks the
 * requested class and constructs a new model.
 */
package com.bravonia.alrbea.features.settings_alerts_ikama.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating IkamaAudioViewModel with the application.
 */
public class IkamaAudioViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;

    public IkamaAudioViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves IkamaAudioViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(IkamaAudioViewModel.class)) {
            // The unchecked cast holds because the check proved T is IkamaAudioViewModel or a
            // supertype such as ViewModel.
            return (T) new IkamaAudioViewModel(application);
        }
        // Reached for any unrelated class.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
