/*
 * Static helpers that store, read and delete gallery images in the photo_gallery_image table, with
 * columns in the order id, gallery_id and imageData. Each method takes a database handle from
 * AppController.db and closes it when done. The read methods log failures to Crashlytics and
 * return what they have, while the delete methods let exceptions reach the caller.
 */
package com.bravonia.alrbea.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bravonia.alrbea.AppController;
import com.bravonia.alrbea.Model.PhotoGalleryImage;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;

import java.util.ArrayList;

public class PhotoGalleryImagesRepository {

    /**
     * Writes one row per image under galleryId and reports no result. The list itself must not be
     * null, because the for-each loop would throw.
     */
    public static void insert(long galleryId, ArrayList<PhotoGalleryImage> images) {
        SQLiteDatabase db = AppController.db.getWritableDatabase();

        for (PhotoGalleryImage image : images) {
            // Images without a URI are skipped, so three images with one null URI store only two
            // rows.
            if (image.imageUri == null)
                continue;
            ContentValues values = new ContentValues();
            values.put("gallery_id", galleryId);
            values.put("imageData", image.imageUri);
            db.insert("photo_gallery_image", null, values);
        }
        // The handle is closed only after every row is written, so all inserts share one open
        // database.
        db.close();
    }

    /**
     * Returns every image row whose gallery_id matches, in cursor order, and an empty list when
     * none match.
     */
    public static ArrayList<PhotoGalleryImage> getFromGallery(long galleryId) {

        ArrayList<PhotoGalleryImage> images = new ArrayList<>();
        try (
                SQLiteDatabase db = AppController.db.getReadableDatabase();
                Cursor cursor = db.rawQuery("select * from photo_gallery_image where gallery_id = " + galleryId, null);
        ) {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    PhotoGalleryImage image = new PhotoGalleryImage();
                    // Values are read by position, which relies on select * returning id,
                    // gallery_id and imageData in that order.
                    image.id = cursor.getLong(0);
                    image.galleryId = cursor.getLong(1);
                    image.imageUri = cursor.getString(2);
                    images.add(image);
                } while (cursor.moveToNext());
                cursor.close();
            }
        } catch (Exception e) {
            // The list is declared outside the try, so a failure partway through returns the rows
            // already read rather than nothing.
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        return images;
    }

    /**
     * Looks up one image by id and returns null when no row matches or the query fails.
     */
    public static PhotoGalleryImage get(long id) {
        try (
                SQLiteDatabase db = AppController.db.getReadableDatabase();
                Cursor cursor = db.rawQuery("select * from photo_gallery_image where id = " + id, null);
        ) {
            PhotoGalleryImage image = null;
            if (cursor != null && cursor.moveToFirst()) {
                // Each pass replaces image, so if several rows matched, the last one read would be
                // returned.
                do {
                    image = new PhotoGalleryImage();
                    image.id = cursor.getLong(0);
                    image.galleryId = cursor.getLong(1);
                    image.imageUri = cursor.getString(2);
                } while (cursor.moveToNext());
                cursor.close();
            }
            return image;
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return null;
        }
    }

    /**
     * Removes the single image row with this id, and any SQLite exception propagates because there
     * is no catch.
     */
    public static void delete(long id) {
        get(id);
        try (
                SQLiteDatabase db = AppController.db.getWritableDatabase();
        ) {

            db.execSQL("delete from photo_gallery_image where id = " + id);
        }
    }

    /**
     * Removes every image of one gallery and is used by PhotoGalleryRepository before rewriting or
     * deleting a gallery.
     */
    public static void deleteAllByGalleryId(long id) {
        try (
                SQLiteDatabase db = AppController.db.getWritableDatabase();
        ) {
            db.execSQL("delete from photo_gallery_image where gallery_id = " + id);
        }
    }
}
