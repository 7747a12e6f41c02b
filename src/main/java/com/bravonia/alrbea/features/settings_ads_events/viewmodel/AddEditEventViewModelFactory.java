/*
 * Lets ViewModelProvider build an AddEditEventViewModel with an event id, which the default
 * factory cannot supply. The id is fixed per factory instance, and the provider calls create only
 * when the owner has no model of that class yet. A later request from the same owner therefore
 * returns the first model, whatever id the new factory holds.
 */
package com.bravonia.alrbea.features.settings_ads_events.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating AddEditEventViewModel with event id parameter.
 */
public class AddEditEventViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    private final int eventId;

    public AddEditEventViewModelFactory(@NonNull Application application, int eventId) {
        this.application = application;
        this.eventId = eventId;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype of AddEditEventViewModel; any other class is
        // rejected with an exception.
        if (modelClass.isAssignableFrom(AddEditEventViewModel.class)) {
            return (T) new AddEditEventViewModel(application, eventId);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
