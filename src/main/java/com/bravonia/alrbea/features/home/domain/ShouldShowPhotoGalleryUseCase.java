/*
 * Decides whether the photo gallery may appear: always in prayer-times mode, and in announcement
 * or khutba mode only when the gallery's matching setting is enabled; any other mode never shows
 * it.
 */
package com.bravonia.alrbea.features.home.domain;

import com.bravonia.alrbea.Model.PhotoGallery;
import com.bravonia.alrbea.features.home.model.HomeDisplayMode;

public class ShouldShowPhotoGalleryUseCase {

    public boolean shouldShow(HomeDisplayMode mode, PhotoGallery photoGallery) {
        if (mode == HomeDisplayMode.PrayerTimes) return true;
        if (mode == HomeDisplayMode.Announcement && photoGallery.isEnabledBetweenAzanAndIkama()) return true;
        if (mode == HomeDisplayMode.Khutba && photoGallery.isEnabledBetweenAzanAndIkamaJomaa()) return true;
        return false;
    }
}
