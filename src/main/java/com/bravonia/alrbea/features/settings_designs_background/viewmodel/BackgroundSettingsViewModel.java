/*
 * Gives the background settings screen read and write access to the background's enabled flag,
 * opacity, stored image and colour, passing each call straight to a repository it creates itself.
 */
package com.bravonia.alrbea.features.settings_designs_background.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.lifecycle.AndroidViewModel;

import com.bravonia.alrbea.features.settings_designs_background.repository.BackgroundSettingsRepository;

public class BackgroundSettingsViewModel extends AndroidViewModel {
    private final BackgroundSettingsRepository repository;

    public BackgroundSettingsViewModel(Application application) {
        super(application);
        this.repository = new BackgroundSettingsRepository();
    }

    public boolean isBackgroundEnabled() {
        return repository.isBackgroundEnabled();
    }

    public void setBackgroundEnabled(boolean enabled) {
        repository.setBackgroundEnabled(enabled);
    }

    public float getBackgroundAlpha() {
        return repository.getBackgroundAlpha();
    }

    public String getBackgroundImageBase64() {
        return repository.getBackgroundImageBase64();
    }

    /**
     * The repository first turns the bitmap into a Base64 string, and that string is what gets
     * stored along with the alpha.
     */
    public void saveBackground(Bitmap bitmap, float alpha) {
        String base64 = repository.convertBitmapToBase64(bitmap);
        repository.saveBackground(base64, alpha);
    }

    public void setBackgroundColor(int color) {
        repository.setBackgroundColor(color);
    }
}
