/*
 * Lets ViewModelProvider build JumaaTitleViewModel from the stored Application: create checks the
 * requested class and then constructs a new model.
 */
package com.bravonia.alrbea.features.settings_ads_jumaa.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating JumaaTitleViewModel with the application.
 */
public class JumaaTitleViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;

    public JumaaTitleViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    /**
     * ViewModelProvider calls this only when its store holds no model for the key, so one instance
     * serves each owner.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves JumaaTitleViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(JumaaTitleViewModel.class)) {
            // The cast holds because T is JumaaTitleViewModel or a supertype.
            return (T) new JumaaTitleViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
