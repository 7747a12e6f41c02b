/*
 * Lets ViewModelProvider build EventsListViewModel from the Application kept here: the provider
 * passes the requested class to create, which checks it and constructs a new model.
 */
package com.bravonia.alrbea.features.settings_ads_events.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating EventsListViewModel with the application.
 */
public class EventsListViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;

    public EventsListViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves EventsListViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(EventsListViewModel.class)) {
            // The unchecked cast holds because the check proved T is EventsListViewModel or a
            // supertype such as ViewModel.
            return (T) new EventsListViewModel(application);
        }
        // The message names the requested class, so a wrong factory shows up on first request.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
