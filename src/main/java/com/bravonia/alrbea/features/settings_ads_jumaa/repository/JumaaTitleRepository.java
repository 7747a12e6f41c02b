/*
 * Reads and writes the Jumaa title switch and text through Hawk; missing keys give false and an
 * empty string, and each write is stored at once.
 */
package com.bravonia.alrbea.features.settings_ads_jumaa.repository;

import com.orhanobut.hawk.Hawk;

public class JumaaTitleRepository {

    private static final String TITLE_JOMAA_ENABLE_KEY = "titlejomaaenable";

    public boolean isEnabled() {
        return Hawk.get(TITLE_JOMAA_ENABLE_KEY, false);
    }

    public void setEnabled(boolean enabled) {
        Hawk.put(TITLE_JOMAA_ENABLE_KEY, enabled);
    }

    public String getTitleText() {
        return Hawk.get("titlejomaa", "");
    }

    public void saveTitleText(String title) {
        Hawk.put("titlejomaa", title);
    }
}
