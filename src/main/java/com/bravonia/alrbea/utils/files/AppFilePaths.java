/*
 * Builds File handles for the app's folders under the shared external storage root, at
 * Android/data/<package name>/, and creates each folder on first use. The four methods that take a
 * Context return null when the context is null or the folder cannot be created. Named files and
 * default timestamped image and text files live in separate subfolders. The download path comes
 * instead from the app-specific Downloads directory of the global context.
 */
package com.bravonia.alrbea.utils.files;

import android.content.Context;
import android.os.Environment;

import com.bravonia.alrbea.AppController;
import com.bravonia.alrbea.utils.core.text.StringSanitizer;
import com.bravonia.alrbea.utils.core.time.TimeFormatter;

import java.io.File;

public final class AppFilePaths {
    private static final String TAG = "AppFilePaths";

    private AppFilePaths() {
    }

    /**
     * Returns null when the context is null or getValueWithoutNull turns nameFile into an empty
     * string, because no file name can be built from it.
     */
    public static File getOutputFiles(Context mContext, String nameFile) {
        if (mContext == null || StringSanitizer.getValueWithoutNull(nameFile).isEmpty()) {
            return null;
        }

        File mediaStorageDir =
                new File(Environment.getExternalStorageDirectory() +
                        "/Android/data/" +
                        mContext.getPackageName() +
                        "/AlrabeeaTimes/Files");

        // The && short-circuits, so mkdirs runs only when the folder is missing, and null is
        // returned only when that creation fails.
        if (!(mediaStorageDir.exists()) &&
                !(mediaStorageDir.mkdirs())) {
            return null;
        }
        // Create a media file name
        return new File(mediaStorageDir.getPath() + File.separator + nameFile);
    }

    /**
     * Any trailing separator is dropped when java.io.File normalizes the path, so the result names
     * the same folder as getOutputFilesForApp.
     */
    public static File getOutputFiles(Context mContext) {
        if (mContext == null) {
            return null;
        }

        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + mContext.getPackageName() + "/AlrabeeaTimes/Files");
        if (!mediaStorageDir.exists() && (!mediaStorageDir.mkdirs())) {
            return null;
        }

        return new File(mediaStorageDir.getPath() + File.separator);
    }

    public static File getOutputFilesForApp(Context mContext) {
        if (mContext == null) {
            return null;
        }

        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + mContext.getPackageName() + "/AlrabeeaTimes/Files");
        if (!mediaStorageDir.exists() && (!mediaStorageDir.mkdirs())) {
            return null;
        }

        return new File(mediaStorageDir.getPath());
    }


    /**
     * An empty nameImage falls back to "image_" + timestamp + ".jpg"; any other value is used as
     * given, with no extension added.
     */
    public static File getOutputMediaImage(Context mContext, String nameImage) {
        if (mContext == null) {
            return null;
        }

        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + mContext.getPackageName() + "/AlrabeeaTimes/Images");
        if (!mediaStorageDir.exists() && (!mediaStorageDir.mkdirs())) {
            return null;
        }

        // The timestamped default is always built, then replaced when a name is supplied.
        String mImageName = "image_" + TimeFormatter.getDateTimeNowWithFileName() + ".jpg";
        if (!StringSanitizer.getValueWithoutNull(nameImage).isEmpty()) {
            mImageName = nameImage;
        }

        // Create a media file name
        return new File(mediaStorageDir.getPath() + File.separator + mImageName);
    }

    /**
     * The file name is chosen before the folder is checked, and the folder is Alrbea/Files, not
     * AlrabeeaTimes/Files as above; the default name is "file_" + timestamp + ".txt".
     */
    public static File getOutputMediaFile(Context mContext, String nameImage) {
        if (mContext == null) {
            return null;
        }


        String mImageName = "file_" + TimeFormatter.getDateTimeNowWithFileName() + ".txt";
        if (!StringSanitizer.getValueWithoutNull(nameImage).isEmpty()) {
            mImageName = nameImage;
        }

        File mediaStorageDir =
                new File(Environment.getExternalStorageDirectory() +
                        "/Android/data/" +
                        mContext.getPackageName() +
                        "/Alrbea/Files");

        if (!(mediaStorageDir.exists()) &&
                !(mediaStorageDir.mkdirs())) {
            return null;
        }

        // Create a media file name
        return new File(mediaStorageDir.getPath() + File.separator + mImageName);
    }


    /**
     * Reads the static AppController.baseContext, so it requires that field to be set before it is
     * called.
     */
    public static String getDownloadPath() {
        return AppController.baseContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }
}
