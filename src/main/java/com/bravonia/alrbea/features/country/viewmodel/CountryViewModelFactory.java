package com.bravonia.alrbea.features.country.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating CountryViewModel with the application.
 */
public class CountryViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;

    public CountryViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves CountryViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(CountryViewModel.class)) {
            return (T) new CountryViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
