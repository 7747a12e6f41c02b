package com.bravonia.alrbea.features.settings_alerts_azan.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating AzanAudioViewModel with the application.
 */
public class AzanAudioViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;

    public AzanAudioViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves AzanAudioViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(AzanAudioViewModel.class)) {
            return (T) new AzanAudioViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
