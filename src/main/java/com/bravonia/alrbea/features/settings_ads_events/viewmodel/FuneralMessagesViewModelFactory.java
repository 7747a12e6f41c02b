/*
 * Lets ViewModelProvider build FuneralMessagesViewModel from the Application kept here: the
 * provider passes the requested class to create, which checks it and constructs a new model.
 */
package com.bravonia.alrbea.features.settings_ads_events.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating FuneralMessagesViewModel with the application.
 */
public class FuneralMessagesViewModelFactory implements ViewModelProvider.Factory {

    /**
     * The same Application goes to every model this factory creates.
     */
    private final Application application;

    public FuneralMessagesViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves FuneralMessagesViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(FuneralMessagesViewModel.class)) {
            // The cast holds because the check proved T is FuneralMessagesViewModel or one of its
            // supertypes.
            return (T) new FuneralMessagesViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
