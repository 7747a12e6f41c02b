/*
 * Lets ViewModelProvider build MorningEveningAthkarsViewModel from the stored Application: create
 * checks the requested class and then constructs a new model.
 */
package com.bravonia.alrbea.features.settings_athkars.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating MorningEveningAthkarsViewModel with the application.
 */
public class MorningEveningAthkarsViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;

    public MorningEveningAthkarsViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    /**
     * ViewModelProvider calls this only when its store has no model for the key, so a new instance
     * per call is still one per owner.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves MorningEveningAthkarsViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(MorningEveningAthkarsViewModel.class)) {
            // The cast holds because T is MorningEveningAthkarsViewModel or a supertype.
            return (T) new MorningEveningAthkarsViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
