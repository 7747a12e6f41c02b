/*
 * Lets ViewModelProvider build PrayerTimesScheduleViewModel from the stored Application: create
 * checks the requested class and constructs a new model.
 */
package com.bravonia.alrbea.features.settings_prayer_times_schedule.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating PrayerTimesScheduleViewModel with the application.
 */
public class PrayerTimesScheduleViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;

    public PrayerTimesScheduleViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves PrayerTimesScheduleViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(PrayerTimesScheduleViewModel.class)) {
            // The unchecked cast holds because the check proved T is PrayerTimesScheduleViewModel
            // or a supertype such as ViewModel.
            return (T) new PrayerTimesScheduleViewModel(application);
        }
        // Reached for any unrelated class, so the mismatch shows on first request.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
