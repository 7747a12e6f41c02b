/*
 * Photo gallery with a public id, name and image list. Its durations and flags are not fields but
 * are kept in Hawk under keys ending in the id. Galleries sharing an id share those settings, and
 * changing id switches to another set.
 */
package com.bravonia.alrbea.Model;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

public class PhotoGallery {
    public String name = "";

    /**
     * When nothing is saved yet, falls back to TimeAmount(0, 0, 15); the single-image getter uses
     * the same default.
     */
    public TimeAmount getPrayerTimesDuration() {
        return Hawk.get("prayerTimesGalleryDuration" + id, new TimeAmount(0, 0, 15));
    }

    public void setPrayerTimesDuration(TimeAmount prayerTimesDuration) {
        Hawk.put("prayerTimesGalleryDuration" + id, prayerTimesDuration);
    }

    public TimeAmount getSingleImageDuration() {
        return Hawk.get("singleImageGalleryDuration" + id, new TimeAmount(0, 0, 15));
    }

    public void setSingleImageDuration(TimeAmount singleImageDuration) {
        Hawk.put("singleImageGalleryDuration" + id,singleImageDuration);
    }

    /**
     * Part of every Hawk key, so the default 0 gives keys such as "prayerTimesGalleryDuration0".
     */
    public long id = 0;
    public ArrayList<PhotoGalleryImage> images = new ArrayList<>();


    /**
     * Both flags read false until set.
     */
    public boolean isEnabledBetweenAzanAndIkama() {
        return Hawk.get("galleryEnabledBetweenAzanAndIkama" + id, false);
    }

    public void setEnabledBetweenAzanAndIkama(boolean enabledBetweenAzanAndIkama) {
        Hawk.put("galleryEnabledBetweenAzanAndIkama" + id, enabledBetweenAzanAndIkama);
    }

    public boolean isEnabledBetweenAzanAndIkamaJomaa() {
        return Hawk.get("galleryEnabledBetweenAzanAndIkamaJomaa" + id, false);
    }

    public void setEnabledBetweenAzanAndIkamaJomaa(boolean enabledBetweenAzanAndIkamaJomaa) {
        Hawk.put("galleryEnabledBetweenAzanAndIkamaJomaa" + id, enabledBetweenAzanAndIkamaJomaa);
    }
}
