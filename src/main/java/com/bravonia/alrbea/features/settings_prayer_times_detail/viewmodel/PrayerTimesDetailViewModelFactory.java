/*
 * Lets ViewModelProvider build PrayerTimesDetailViewModel from the stored Application: create
 * checks the requested class and then constructs a new model.
 */
package com.bravonia.alrbea.features.settings_prayer_times_detail.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating PrayerTimesDetailViewModel with the application.
 */
public class PrayerTimesDetailViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;

    public PrayerTimesDetailViewModelFactory(@NonNull Application application) {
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
        // Serves PrayerTimesDetailViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(PrayerTimesDetailViewModel.class)) {
            // The cast holds because T is PrayerTimesDetailViewModel or a supertype.
            return (T) new PrayerTimesDetailViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
