/*
 * Cycles through stored image events, one per display() call. The constructor loads the imageEvent
 * entries from Realm. display returns at once unless both gallery settings are on; otherwise it
 * takes the next gallery, wrapping to the first, and blocks the calling thread until that
 * gallery's time has passed.
 */
package com.bravonia.alrbea.deleted;

import android.content.Context;
import android.widget.ImageView;

import com.bravonia.alrbea.Model.EventAlrabeeaTimes;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.hawk.HawkSettings;

import java.util.List;

public class PhotoGalleryManager {
    ImageView imageView;
    List<EventAlrabeeaTimes> galleries;
    Context context;
    /**
     * Index of the next gallery to show; it resets to 0 once it passes the end of the list.
     */
    private int lastGallary = 0;

    public PhotoGalleryManager(Context context) {

        this.context = context;
        galleries = Utils.getInstanceOfRealm().where(EventAlrabeeaTimes.class).equalTo("type", "imageEvent").findAll();
    }

    public void display() {

        if (!HawkSettings.isPhotoGalleryManagerEnabled() || !HawkSettings.isPhotoGalleryManagerEnabledBetweenAzanAndIkama()) {
            return;
        }
        if (galleries.size() > 0) {
            int type;
            long theDate = System.currentTimeMillis();
            if (lastGallary >= galleries.size()) {
                lastGallary = 0;
            }
            EventAlrabeeaTimes gallery = galleries.get(lastGallary);

            type = getGalleryType(gallery);

            if (type == 0) {    // appearance alternately

                long appearanceAlternatelyMilliSecond = gallery.getAppearanceAlternatelyMilliSecond();
                // Only the alternate type adds a wait interval; for types 1 and 2 theDate is
                // already the current time, so the loop ends at once.
                theDate += appearanceAlternatelyMilliSecond;
            }

            // busy-wait until the gallery's display time has passed
            while (System.currentTimeMillis() < theDate) ;
            lastGallary++;
        }
    }

    public int getGalleryType(EventAlrabeeaTimes gallery) {
        // Maps appearanceAlternately to 0, alwaysAndCloseOnPrayerTime to 1 and any other value to
        // 2.
        return gallery.getTimesNumberOfAppear().equals("appearanceAlternately") ? 0 : gallery.getTimesNumberOfAppear().equals("alwaysAndCloseOnPrayerTime") ? 1 : 2;
    }
}
