/*
 * Keeps a single AzanAudioRepository for the life of the view model, so every caller that gets
 * this view model from the same ViewModelProvider scope reads and writes through the same
 * repository.
 */
package com.bravonia.alrbea.features.settings_alerts_azan.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.bravonia.alrbea.features.settings_alerts_azan.repository.AzanAudioRepository;

public class AzanAudioViewModel extends AndroidViewModel {
    private final AzanAudioRepository repository;

    public AzanAudioViewModel(@NonNull Application app) {
        super(app);
        repository = new AzanAudioRepository();
    }

    public AzanAudioRepository getRepository() { return repository; }
}
