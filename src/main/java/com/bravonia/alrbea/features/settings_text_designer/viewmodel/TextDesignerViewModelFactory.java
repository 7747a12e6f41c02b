/*
 * Creates TextDesignerViewModel objects for a ViewModelProvider, passing each one the Application
 * given when the factory was built.
 */
package com.bravonia.alrbea.features.settings_text_designer.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating TextDesignerViewModel with the application.
 */
public class TextDesignerViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Kept for the factory's lifetime and shared by every view model it creates.
     */
    private final Application application;

    public TextDesignerViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Serves TextDesignerViewModel or a supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(TextDesignerViewModel.class)) {
            // A fresh instance on every call; reuse across configuration changes comes from the
            // ViewModelProvider's store, not from here.
            return (T) new TextDesignerViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
