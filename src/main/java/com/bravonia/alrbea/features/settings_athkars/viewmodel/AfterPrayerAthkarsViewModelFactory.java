/*
 * Lets ViewModelProvider build AfterPrayerAthkarsViewModel from the stored Application: create
 * checks the requested class, then constructs a new model.
 */
package com.bravonia.alrbea.features.settings_athkars.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating AfterPrayerAthkarsViewModel with the application.
 */
public class AfterPrayerAthkarsViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Kept for the factory's lifetime and passed to each model it builds.
     */
    private final Application application;

    public AfterPrayerAthkarsViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves AfterPrayerAthkarsViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(AfterPrayerAthkarsViewModel.class)) {
            // The cast holds because the check proved T is AfterPrayerAthkarsViewModel or one of
            // its supertypes.
            return (T) new AfterPrayerAthkarsViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
