/*
 * Navigation request from the gallery overview: open an empty add form, or open an edit form for a
 * given gallery id. Only the two factories can create one, which keeps each type paired with a
 * sensible id.
 */
package com.bravonia.alrbea.features.settings_photo_gallery.model;

public class PhotoGalleryHubUiAction {

    public enum Type {
        OPEN_ADD_GALLERY,
        OPEN_EDIT_GALLERY
    }

    private final Type type;
    private final long galleryId;

    private PhotoGalleryHubUiAction(Type type, long galleryId) {
        this.type = type;
        this.galleryId = galleryId;
    }

    public static PhotoGalleryHubUiAction openAddGallery() {
        // -1 marks "no gallery"; being negative, PhotoGalleryRepository.getGallery returns null
        // for it without querying.
        return new PhotoGalleryHubUiAction(Type.OPEN_ADD_GALLERY, -1L);
    }

    public static PhotoGalleryHubUiAction openEditGallery(long galleryId) {
        return new PhotoGalleryHubUiAction(Type.OPEN_EDIT_GALLERY, galleryId);
    }

    public Type getType() {
        return type;
    }

    public long getGalleryId() {
        return galleryId;
    }
}
