/*
 * Wraps the Hawk entries behind the background setting: an enabled flag, a Base64 image, its alpha
 * and a color. BackgroundFragment reads and writes the same literal keys directly, so a key
 * renamed here has to be renamed there too.
 */
package com.bravonia.alrbea.features.settings_designs_background.repository;

import android.graphics.Bitmap;

import com.bravonia.alrbea.utils.images.BitmapCodec;
import com.orhanobut.hawk.Hawk;

public class BackgroundSettingsRepository {

    public boolean isBackgroundEnabled() {
        return Hawk.get("backgroundImageC", false);
    }

    public void setBackgroundEnabled(boolean enabled) {
        Hawk.put("backgroundImageC", enabled);
        // Disabling removes the stored image and alpha. Afterwards the getters fall back to an
        // empty string and 0.3.
        if (!enabled) {
            Hawk.delete("backgroundImage");
            Hawk.delete("backgroundImageAlpha");
        }
    }

    public float getBackgroundAlpha() {
        // The alpha is a 0–1 fraction; 0.3 is returned when nothing has been saved.
        return Hawk.get("backgroundImageAlpha", 0.3f);
    }

    public void saveBackground(String imageBase64, float alpha) {
        Hawk.put("backgroundImage", imageBase64);
        Hawk.put("backgroundImageAlpha", alpha);
    }

    public String getBackgroundImageBase64() {
        return Hawk.get("backgroundImage", "");
    }

    public void setBackgroundColor(int color) {
        Hawk.put("colorimage", color);
    }

    public String convertBitmapToBase64(Bitmap bitmap) {
        return BitmapCodec.convertImageBitmapToImageBase64(bitmap);
    }
}
