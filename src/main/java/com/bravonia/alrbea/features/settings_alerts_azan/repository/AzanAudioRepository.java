/*
 * Gives the azan settings screen read and write access to persisted azan preferences: the enabled
 * flag, playback level, selected azan index and custom audio path. All but the custom path go
 * through HawkSettings.
 */
package com.bravonia.alrbea.features.settings_alerts_azan.repository;

import com.bravonia.alrbea.hawk.HawkSettings;
import com.orhanobut.hawk.Hawk;

public class AzanAudioRepository {

    public boolean isAzanEnabled() {
        return HawkSettings.getAudioAzanEnabled();
    }

    public void setAzanEnabled(boolean enabled) {
        HawkSettings.setAudioAzanEnabled(enabled);
    }

    public float getAudioLevel() {
        return HawkSettings.getAudioLevel();
    }

    public void setAudioLevel(float level) {
        HawkSettings.setAudioLevel(level);
    }

    public int getCurrentAzan() {
        return HawkSettings.getCurrentAzan();
    }

    public void setCurrentAzan(int position) {
        HawkSettings.setCurrentAzan(position);
    }

    public void setCustomAzanPath(String path) {
        // The custom path is written to Hawk directly under the key customAzan, not through
        // HawkSettings.
        Hawk.put("customAzan", path);
    }
}
