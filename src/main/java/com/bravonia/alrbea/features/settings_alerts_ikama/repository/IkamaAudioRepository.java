/*
 * Gives the ikama settings screen one place to read and write its persisted settings: enabled
 * flag, volume, selected ikama index and custom file path. All calls go straight to HawkSettings
 * or Hawk, with no caching.
 */
package com.bravonia.alrbea.features.settings_alerts_ikama.repository;

import com.bravonia.alrbea.hawk.HawkSettings;
import com.orhanobut.hawk.Hawk;

public class IkamaAudioRepository {
    public boolean isIkamaEnabled() { return HawkSettings.getAudioIkamaEnabled(); }
    public void setIkamaEnabled(boolean enabled) { HawkSettings.setAudioIkamaEnabled(enabled); }

    public float getAudioLevel() { return HawkSettings.getAudioLevel(); }
    public void setAudioLevel(float level) { HawkSettings.setAudioLevel(level); }

    public int getCurrentIkama() { return HawkSettings.getCurrentIkama(); }
    public void setCurrentIkama(int position) { HawkSettings.setCurrentIkama(position); }

    /**
     * Stored under the "customIkama" Hawk key directly rather than through HawkSettings, and
     * called from the file chooser before any CUSTOM playback or selection.
     */
    public void setCustomIkamaPath(String path) { Hawk.put("customIkama", path); }
}
