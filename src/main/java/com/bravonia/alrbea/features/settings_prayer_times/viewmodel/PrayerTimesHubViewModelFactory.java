/*
 * Lets ViewModelProvider build PrayerTimesHubViewModel from the stored Application: create checks
 * the requested class and constructs a new model.
 */
package com.bravonia.alrbea.features.settings_prayer_times.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating PrayerTimesHubViewModel with the application.
 */
public class PrayerTimesHubViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;

    public PrayerTimesHubViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves PrayerTimesHubViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(PrayerTimesHubViewModel.class)) {
            // The unchecked cast holds because the check proved T is PrayerTimesHubViewModel or a
            // supertype such as ViewModel.
            return (T) new PrayerTimesHubViewModel(application);
        }
        // The message names the requested class.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
