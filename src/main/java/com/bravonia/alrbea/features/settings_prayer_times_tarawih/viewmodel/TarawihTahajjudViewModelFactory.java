/*
 * Lets ViewModelProvider build TarawihTahajjudViewModel from the stored Application: create checks
 * the requested class and then constructs a new model.
 */
package com.bravonia.alrbea.features.settings_prayer_times_tarawih.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating TarawihTahajjudViewModel with the application.
 */
public class TarawihTahajjudViewModelFactory implements ViewModelProvider.Factory {

    /**
     * The same Application goes to each model this factory creates.
     */
    private final Application application;

    public TarawihTahajjudViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves TarawihTahajjudViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(TarawihTahajjudViewModel.class)) {
            // The cast holds because the check proved T is TarawihTahajjudViewModel or one of its
            // supertypes.
            return (T) new TarawihTahajjudViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
