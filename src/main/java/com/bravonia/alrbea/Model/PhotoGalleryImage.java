/*
 * Image entry holding a URI plus its own id and owning gallery id, both starting at 0.
 */
package com.bravonia.alrbea.Model;

public class PhotoGalleryImage {
    public long id = 0;
    public long galleryId = 0;
    public String imageUri;

    public PhotoGalleryImage(){

    }

    public PhotoGalleryImage(String uri) {
        this.imageUri = uri;
    }
}
