/*
 * Interface with a single method that asks an implementer to show an image.
 */
package com.bravonia.alrbea.deleted;

public interface IPhotoGallery {

    void showImage();
}
