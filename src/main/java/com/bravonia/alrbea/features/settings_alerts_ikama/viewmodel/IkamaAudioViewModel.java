/*
 * Keeps a single IkamaAudioRepository for the life of the view model, so SelectIkamaAudio reaches
 * the same repository through its fragment-scoped ViewModelProvider after its view is recreated.
 */
package com.bravonia.alrbea.features.settings_alerts_ikama.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.bravonia.alrbea.features.settings_alerts_ikama.repository.IkamaAudioRepository;

public class IkamaAudioViewModel extends AndroidViewModel {
    private final IkamaAudioRepository repository;

    public IkamaAudioViewModel(@NonNull Application app) {
        super(app);
        repository = new IkamaAudioRepository();
    }

    public IkamaAudioRepository getRepository() { return repository; }
}
