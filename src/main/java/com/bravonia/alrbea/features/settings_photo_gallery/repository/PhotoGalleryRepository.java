/*
 * Persists photo galleries in two SQLite tables and keeps the feature flag and selected gallery id
 * in Hawk key-value storage. Every read goes through mapGalleryRow, which runs a second query to
 * fill each gallery's images, so loadGalleries issues one image query per gallery. saveGallery
 * routes to insert or update. Both write the name, then the images through insertImages, then
 * re-read the gallery with getGallery, so the caller gets back the ids the database assigned. An
 * update replaces the image set wholesale rather than diffing it. Errors yield null, a partial
 * list or a skipped write, never an exception.
 */
package com.bravonia.alrbea.features.settings_photo_gallery.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bravonia.alrbea.AppController;
import com.bravonia.alrbea.Model.PhotoGallery;
import com.bravonia.alrbea.Model.PhotoGalleryImage;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * Gallery names live in photo_gallery and image URIs in photo_gallery_image, linked by gallery_id.
 * The feature flag and the selected gallery live in Hawk. Every method except loadImagesForGallery
 * opens and closes its own database handle. Failures are logged, not thrown.
 */
public class PhotoGalleryRepository {
    /**
     * Column names; the image table's own key column is also named "id" and is used literally in
     * loadImagesForGallery.
     */
    private static final String GALLERY_ID = "id";
    private static final String GALLERY_NAME = "name";
    private static final String IMAGE_DATA = "imageData";
    private static final String IMAGE_GALLERY_ID = "gallery_id";

    public boolean isFeatureEnabled() {
        // Defaults to false when the key has never been written.
        return Hawk.get("createPhotoGallery", false);
    }

    public void setFeatureEnabled(boolean enabled) {
        Hawk.put("createPhotoGallery", enabled);
    }

    public long getSelectedGalleryId() {
        // Reads through HawkSettings, while selectGallery and clearSelectedGallery write the key
        // directly.
        return HawkSettings.getSelectedPhotoGalleryId();
    }

    public void selectGallery(long galleryId) {
        Hawk.put("selectedGalleryId", galleryId);
    }

    public void clearSelectedGallery() {
        // Removes the key instead of storing a sentinel; what getSelectedGalleryId then returns is
        // decided by HawkSettings.
        Hawk.delete("selectedGalleryId");
    }

    public boolean isGallerySelected(long galleryId) {
        return galleryId == getSelectedGalleryId();
    }

    /**
     * Rows come back in ascending id order; if an exception occurs midway, the galleries mapped so
     * far are still returned.
     */
    public List<PhotoGallery> loadGalleries() {
        ArrayList<PhotoGallery> galleries = new ArrayList<>();
        try (
                SQLiteDatabase db = AppController.db.getReadableDatabase();
                Cursor cursor = db.query("photo_gallery", null, null, null, null, null, GALLERY_ID + " ASC")
        ) {
            while (cursor.moveToNext()) {
                galleries.add(mapGalleryRow(cursor));
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        return galleries;
    }

    /**
     * Negative ids short-circuit to null. A missing row and a database error also both return
     * null, so callers cannot tell them apart.
     */
    public PhotoGallery getGallery(long galleryId) {
        if (galleryId < 0) {
            return null;
        }
        try (
                SQLiteDatabase db = AppController.db.getReadableDatabase();
                Cursor cursor = db.query(
                        "photo_gallery",
                        null,
                        GALLERY_ID + " = ?",
                        new String[]{String.valueOf(galleryId)},
                        null,
                        null,
                        null,
                        "1"
                )
        ) {
            if (cursor.moveToFirst()) {
                return mapGalleryRow(cursor);
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        return null;
    }

    public PhotoGallery createEmptyGallery() {
        return new PhotoGallery();
    }

    /**
     * On insert the database assigns the id, so gallery.id is ignored; on update gallery.id
     * selects the row.
     */
    public PhotoGallery saveGallery(PhotoGallery gallery, boolean isNew) {
        if (isNew) {
            return insertGallery(gallery);
        }
        return updateGallery(gallery);
    }

    /**
     * Image rows are deleted first, keyed by gallery.id; a null gallery throws
     * NullPointerException here before anything is deleted.
     */
    public void deleteGallery(PhotoGallery gallery) {
        deleteImagesByGalleryId(gallery.id);
        try (SQLiteDatabase db = AppController.db.getWritableDatabase()) {
            db.delete("photo_gallery", GALLERY_ID + " = ?", new String[]{String.valueOf(gallery.id)});
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private PhotoGallery insertGallery(PhotoGallery gallery) {
        try (SQLiteDatabase db = AppController.db.getWritableDatabase()) {
            ContentValues values = new ContentValues();
            values.put(GALLERY_NAME, gallery.name);
            // SQLiteDatabase.insert returns -1 on failure, so a negative id returns null before
            // any image is written.
            long insertedGalleryId = db.insert("photo_gallery", null, values);
            if (insertedGalleryId < 0) {
                return null;
            }
            // Images are linked to the new row id. Re-reading then returns an object carrying the
            // database ids for the gallery and each image.
            insertImages(insertedGalleryId, gallery.images);
            return getGallery(insertedGalleryId);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return null;
        }
    }

    private PhotoGallery updateGallery(PhotoGallery gallery) {
        // All old image rows go first, and gallery.images is then inserted as the complete new
        // set. For example, saving gallery 5, which had 3 images, with a list of 2 deletes 3 rows
        // and inserts 2 rows with new ids.
        deleteImagesByGalleryId(gallery.id);
        try (SQLiteDatabase db = AppController.db.getWritableDatabase()) {
            ContentValues values = new ContentValues();
            values.put(GALLERY_NAME, gallery.name);
            db.update("photo_gallery", values, GALLERY_ID + " = ?", new String[]{String.valueOf(gallery.id)});
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return null;
        }
        // Outside the try, so this runs only if the name update did not throw.
        insertImages(gallery.id, gallery.images);
        return getGallery(gallery.id);
    }

    /**
     * The cursor must already be positioned on a photo_gallery row; each call triggers its own
     * image query.
     */
    private PhotoGallery mapGalleryRow(Cursor cursor) {
        PhotoGallery gallery = new PhotoGallery();
        gallery.id = cursor.getLong(cursor.getColumnIndexOrThrow(GALLERY_ID));
        gallery.name = cursor.getString(cursor.getColumnIndexOrThrow(GALLERY_NAME));
        gallery.images = loadImagesForGallery(gallery.id);
        return gallery;
    }

    /**
     * A null or empty list returns without opening the database. Entries with a null or empty URI
     * are skipped, so three images with one blank store two rows. An exception stops the loop, but
     * rows inserted before it remain.
     */
    private void insertImages(long galleryId, List<PhotoGalleryImage> images) {
        if (images == null || images.isEmpty()) {
            return;
        }
        try (SQLiteDatabase db = AppController.db.getWritableDatabase()) {
            for (PhotoGalleryImage image : images) {
                if (image.imageUri == null || image.imageUri.isEmpty()) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put(IMAGE_GALLERY_ID, galleryId);
                values.put(IMAGE_DATA, image.imageUri);
                db.insert("photo_gallery_image", null, values);
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * Images are ordered by ascending row id; on error, those read so far are returned.
     */
    private ArrayList<PhotoGalleryImage> loadImagesForGallery(long galleryId) {
        ArrayList<PhotoGalleryImage> images = new ArrayList<>();
        try (
                Cursor cursor = AppController.db.getReadableDatabase().query(
                        "photo_gallery_image",
                        null,
                        IMAGE_GALLERY_ID + " = ?",
                        new String[]{String.valueOf(galleryId)},
                        null,
                        null,
                        "id ASC"
                )
        ) {
            while (cursor.moveToNext()) {
                PhotoGalleryImage image = new PhotoGalleryImage();
                image.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                image.galleryId = cursor.getLong(cursor.getColumnIndexOrThrow(IMAGE_GALLERY_ID));
                image.imageUri = cursor.getString(cursor.getColumnIndexOrThrow(IMAGE_DATA));
                images.add(image);
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        return images;
    }

    /**
     * Deletes every image row for the gallery; matching no rows is not an error.
     */
    private void deleteImagesByGalleryId(long galleryId) {
        try (SQLiteDatabase db = AppController.db.getWritableDatabase()) {
            db.delete("photo_gallery_image", IMAGE_GALLERY_ID + " = ?", new String[]{String.valueOf(galleryId)});
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }
}
