/*
 * Immutable snapshot of everything an add-or-edit gallery form shows: the gallery id and name, its
 * images, several display flags, a resolution label resource id, two TimeAmount durations and an
 * image-processing flag. Every field is final, so a changed form needs a new instance, and the
 * only way to build one is the loaded factory. The factory copies the image list so that later
 * edits to the caller's list do not leak into the snapshot. getImages then exposes that copy only
 * as a read-only view.
 */
package com.bravonia.alrbea.features.settings_photo_gallery.model;

import com.bravonia.alrbea.Model.PhotoGalleryImage;
import com.bravonia.alrbea.Model.TimeAmount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddGalleryState {
    private final long galleryId;
    private final String name;
    /**
     * Private list owned by this object; it is never handed out directly, only wrapped as a
     * read-only view by getImages.
     */
    private final List<PhotoGalleryImage> images;
    private final boolean isNew;
    private final boolean advancedExpanded;
    private final int resolutionLabelResId;
    private final boolean enabledBetweenAzanAndIkama;
    private final boolean enabledBetweenAzanAndIkamaJomaa;
    private final boolean showDeleteButton;
    private final TimeAmount prayerTimesDuration;
    private final TimeAmount singleImageDuration;
    private final boolean processingImage;

    /**
     * Stores every argument by reference, including the list, without copying or checks, which is
     * why construction goes through loaded.
     */
    private AddGalleryState(long galleryId,
                            String name,
                            List<PhotoGalleryImage> images,
                            boolean isNew,
                            boolean advancedExpanded,
                            int resolutionLabelResId,
                            boolean enabledBetweenAzanAndIkama,
                            boolean enabledBetweenAzanAndIkamaJomaa,
                            boolean showDeleteButton,
                            TimeAmount prayerTimesDuration,
                            TimeAmount singleImageDuration,
                            boolean processingImage) {
        this.galleryId = galleryId;
        this.name = name;
        this.images = images;
        this.isNew = isNew;
        this.advancedExpanded = advancedExpanded;
        this.resolutionLabelResId = resolutionLabelResId;
        this.enabledBetweenAzanAndIkama = enabledBetweenAzanAndIkama;
        this.enabledBetweenAzanAndIkamaJomaa = enabledBetweenAzanAndIkamaJomaa;
        this.showDeleteButton = showDeleteButton;
        this.prayerTimesDuration = prayerTimesDuration;
        this.singleImageDuration = singleImageDuration;
        this.processingImage = processingImage;
    }

    /**
     * No argument is validated: a null name or TimeAmount is kept as is, and a null images list
     * throws NullPointerException from the ArrayList copy constructor.
     */
    public static AddGalleryState loaded(long galleryId,
                                         String name,
                                         List<PhotoGalleryImage> images,
                                         boolean isNew,
                                         boolean advancedExpanded,
                                         int resolutionLabelResId,
                                         boolean enabledBetweenAzanAndIkama,
                                         boolean enabledBetweenAzanAndIkamaJomaa,
                                         boolean showDeleteButton,
                                         TimeAmount prayerTimesDuration,
                                         TimeAmount singleImageDuration,
                                         boolean processingImage) {
        // The copy is shallow: the list is new, but the PhotoGalleryImage objects are shared with
        // the caller, so changing their fields is still visible through this state.
        return new AddGalleryState(
                galleryId,
                name,
                new ArrayList<>(images),
                isNew,
                advancedExpanded,
                resolutionLabelResId,
                enabledBetweenAzanAndIkama,
                enabledBetweenAzanAndIkamaJomaa,
                showDeleteButton,
                prayerTimesDuration,
                singleImageDuration,
                processingImage
        );
    }

    public long getGalleryId() {
        return galleryId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns a fresh unmodifiable wrapper on each call; add or remove on it throws
     * UnsupportedOperationException, while the wrapped list itself cannot change after loaded.
     */
    public List<PhotoGalleryImage> getImages() {
        return Collections.unmodifiableList(images);
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isAdvancedExpanded() {
        return advancedExpanded;
    }

    public int getResolutionLabelResId() {
        return resolutionLabelResId;
    }

    public boolean isEnabledBetweenAzanAndIkama() {
        return enabledBetweenAzanAndIkama;
    }

    public boolean isEnabledBetweenAzanAndIkamaJomaa() {
        return enabledBetweenAzanAndIkamaJomaa;
    }

    public boolean isShowDeleteButton() {
        return showDeleteButton;
    }

    /**
     * Returns the same TimeAmount reference passed to loaded, not a copy.
     */
    public TimeAmount getPrayerTimesDuration() {
        return prayerTimesDuration;
    }

    public TimeAmount getSingleImageDuration() {
        return singleImageDuration;
    }

    public boolean isProcessingImage() {
        return processingImage;
    }
}
