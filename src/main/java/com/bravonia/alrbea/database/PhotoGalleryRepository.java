/*
 * Keeps photo galleries in the photo_gallery table, with columns id and name, and stores their
 * images through PhotoGalleryImagesRepository. Writes go to the gallery row and the image rows in
 * separate steps, each with its own database handle. Every write ends by calling get, so callers
 * receive an object rebuilt from the stored rows, including image ids assigned by SQLite. Reads
 * attach each gallery's images by querying them by gallery id.
 */
package com.bravonia.alrbea.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bravonia.alrbea.AppController;
import com.bravonia.alrbea.Model.PhotoGallery;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;

import java.util.ArrayList;

public class PhotoGalleryRepository {

    /**
     * Inserts the gallery name, then its images under the new row id, and returns the stored copy,
     * or null on failure.
     */
    public static PhotoGallery insert(PhotoGallery gallery) {

        PhotoGallery newGallery = null;
        try (
                SQLiteDatabase db = AppController.db.getWritableDatabase();
        ) {
            ContentValues values = new ContentValues();
            values.put("name", gallery.name);
            // SQLiteDatabase.insert returns -1 on failure, so the check below skips the image
            // writes when the gallery row was not created.
            long id = db.insert("photo_gallery", null, values);

            if (id >= 0) {
                PhotoGalleryImagesRepository.insert(id, gallery.images);
                newGallery = get(id);
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        return newGallery;
    }

    /**
     * Replaces a gallery's images wholesale instead of comparing them. For example, editing a
     * gallery from three images to two deletes all three rows and inserts two new ones with new
     * ids.
     */
    public static PhotoGallery update(PhotoGallery gallery) {

        // The image delete and the reinsert below sit outside the try, so their exceptions reach
        // the caller, and only the name update is caught and logged.
        PhotoGalleryImagesRepository.deleteAllByGalleryId(gallery.id);

        try (
                SQLiteDatabase db = AppController.db.getWritableDatabase();
        ) {
            ContentValues values = new ContentValues();
            values.put("name", gallery.name);

            db.update("photo_gallery", values, ("id=" + gallery.id), null);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        PhotoGalleryImagesRepository.insert(gallery.id, gallery.images);

        // The gallery is re-read so the returned images carry the ids of the rows just inserted.
        PhotoGallery newGallery = get(gallery.id);
        return newGallery;
    }

    /**
     * Builds one gallery from the first matching row and loads its images, returning null when the
     * id is absent or the query fails.
     */
    public static PhotoGallery get(long id) {
        try (
                SQLiteDatabase db = AppController.db.getReadableDatabase();
                Cursor cursor = db.rawQuery("select * from photo_gallery where id = " + id, null);
        ) {
            PhotoGallery gallery = null;
            if (cursor != null && cursor.moveToFirst()) {
                gallery = new PhotoGallery();

                gallery.id = cursor.getLong(0);
                gallery.name = cursor.getString(1);

                gallery.images = PhotoGalleryImagesRepository.getFromGallery(gallery.id);
                cursor.close();
            }
            return gallery;
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return null;
        }
    }

    public static ArrayList<PhotoGallery> getAll() {
        ArrayList<PhotoGallery> galleries = new ArrayList<>();

        try (
                SQLiteDatabase db = AppController.db.getReadableDatabase();
                Cursor cursor = db.rawQuery("select * from photo_gallery", null);
        ) {
            // Gallery rows are collected first and their images are loaded in a second loop, so
            // each image query runs only after this cursor has been read to the end.
            ArrayList<PhotoGallery> found = new ArrayList<>();
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    PhotoGallery gallery = new PhotoGallery();

                    gallery.id = cursor.getLong(0);
                    gallery.name = cursor.getString(1);

                    found.add(gallery);
                } while (cursor.moveToNext());
                cursor.close();
            }
            for (PhotoGallery gallery : found) {
                gallery.images = PhotoGalleryImagesRepository.getFromGallery(gallery.id);
                galleries.add(gallery);
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        return galleries;
    }

    /**
     * Deletes the images before the gallery row. An exception from the image delete propagates and
     * leaves the gallery row in place.
     */
    public static void delete(PhotoGallery gallery) {

        PhotoGalleryImagesRepository.deleteAllByGalleryId(gallery.id);

        try (
                SQLiteDatabase db = AppController.db.getWritableDatabase();
        ) {

            db.execSQL("delete from photo_gallery where id = " + gallery.id);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }
}
