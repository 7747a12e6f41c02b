/*
 * Holds one ThemesRepository for the themes settings screens, created with the view model and kept
 * for its lifetime, so every screen that shares this view model also shares that repository.
 */
package com.bravonia.alrbea.features.settings_designs_themes.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.bravonia.alrbea.features.settings_designs_themes.repository.ThemesRepository;

public class ThemesViewModel extends AndroidViewModel {

    private final ThemesRepository repository;

    public ThemesViewModel(@NonNull Application application) {
        super(application);
        repository = new ThemesRepository();
    }

    public ThemesRepository getRepository() {
        return repository;
    }
}
