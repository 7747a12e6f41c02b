/*
 * Outcome of preparing a picked image, as one of three statuses. success carries an output path
 * with message id 0. tooLarge and invalid carry a message resource id and an empty-string path.
 * Callers check isSuccess or getStatus before choosing which field to read.
 */
package com.bravonia.alrbea.features.settings_photo_gallery.model;

public class GalleryImagePrepareResult {

    public enum Status {
        SUCCESS,
        TOO_LARGE,
        INVALID
    }

    private final Status status;
    private final int messageResId;
    private final String outputPath;

    private GalleryImagePrepareResult(Status status, int messageResId, String outputPath) {
        this.status = status;
        this.messageResId = messageResId;
        this.outputPath = outputPath;
    }

    public static GalleryImagePrepareResult success(String outputPath) {
        return new GalleryImagePrepareResult(Status.SUCCESS, 0, outputPath);
    }

    public static GalleryImagePrepareResult tooLarge(int messageResId) {
        return new GalleryImagePrepareResult(Status.TOO_LARGE, messageResId, "");
    }

    public static GalleryImagePrepareResult invalid(int messageResId) {
        return new GalleryImagePrepareResult(Status.INVALID, messageResId, "");
    }

    /**
     * True only for SUCCESS; TOO_LARGE and INVALID both give false, so getStatus is needed to tell
     * them apart.
     */
    public boolean isSuccess() {
        return status == Status.SUCCESS;
    }

    public Status getStatus() {
        return status;
    }

    public int getMessageResId() {
        return messageResId;
    }

    /**
     * Failure results hold "" here, never null.
     */
    public String getOutputPath() {
        return outputPath;
    }
}
