/*
 * Picks the next gallery image whose file exists on disk, scanning forward from a given index. It
 * returns that image's path along with the index where the next scan should start.
 */
package com.bravonia.alrbea.features.home.domain;

import com.bravonia.alrbea.Model.PhotoGallery;
import com.bravonia.alrbea.Model.PhotoGalleryImage;

import java.io.File;

public class BuildPhotoGallerySlideUseCase {

    public static class Slide {
        private final String imageUri;
        private final int nextIndex;

        public Slide(String imageUri, int nextIndex) {
            this.imageUri = imageUri;
            this.nextIndex = nextIndex;
        }

        public String getImageUri() {
            return imageUri;
        }

        public int getNextIndex() {
            return nextIndex;
        }
    }

    /**
     * Returns null for an empty or null image list, or when no existing file lies from the start
     * index to the end. Example: with 3 images, start 1, image 1 missing and image 2 present, it
     * gives Slide(image 2, 3). The next call with 3 is out of range, so the scan restarts at 0.
     */
    public Slide buildNextSlide(PhotoGallery gallery, int startIndex) {
        if (gallery.images == null || gallery.images.isEmpty()) return null;

        int index = startIndex;
        if (index < 0 || index >= gallery.images.size()) {
            index = 0;
        }

        for (; index < gallery.images.size(); index++) {
            PhotoGalleryImage image = gallery.images.get(index);
            File file = new File(image.imageUri);
            if (file.exists()) {
                return new Slide(image.imageUri, index + 1);
            }
        }
        return null;
    }
}
