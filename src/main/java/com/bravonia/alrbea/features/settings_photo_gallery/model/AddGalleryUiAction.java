/*
 * One-shot command sent to the add-gallery screen, pairing a Type with a message resource id. The
 * private constructor lets only the factories set that pairing: navigateBack and showDeleteConfirm
 * always carry 0, and showMessage carries the id it is given.
 */
package com.bravonia.alrbea.features.settings_photo_gallery.model;

public class AddGalleryUiAction {

    public enum Type {
        NAVIGATE_BACK,
        SHOW_DELETE_CONFIRM,
        SHOW_MESSAGE
    }

    private final Type type;
    private final int messageResId;

    private AddGalleryUiAction(Type type, int messageResId) {
        this.type = type;
        this.messageResId = messageResId;
    }

    public static AddGalleryUiAction navigateBack() {
        return new AddGalleryUiAction(Type.NAVIGATE_BACK, 0);
    }

    public static AddGalleryUiAction showDeleteConfirm() {
        return new AddGalleryUiAction(Type.SHOW_DELETE_CONFIRM, 0);
    }

    public static AddGalleryUiAction showMessage(int messageResId) {
        return new AddGalleryUiAction(Type.SHOW_MESSAGE, messageResId);
    }

    /**
     * Meaningful only for SHOW_MESSAGE; the other two types always hold 0 here.
     */
    public int getMessageResId() {
        return messageResId;
    }

    public Type getType() {
        return type;
    }
}
