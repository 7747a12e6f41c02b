/*
 * AndroidViewModel that creates one AzkarThemesRepository when it is constructed and exposes it
 * through a getter. The field is final, so the same repository lives for the whole life of this
 * view model.
 */
package com.bravonia.alrbea.features.settings_designs_azkar_themes.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.bravonia.alrbea.features.settings_designs_azkar_themes.repository.AzkarThemesRepository;

public class AzkarThemesViewModel extends AndroidViewModel {
    private final AzkarThemesRepository repository;

    public AzkarThemesViewModel(Application application) {
        super(application);
        repository = new AzkarThemesRepository();
    }

    public AzkarThemesRepository getRepository() {
        return repository;
    }
}
