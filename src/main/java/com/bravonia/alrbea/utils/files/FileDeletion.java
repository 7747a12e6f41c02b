/*
 * Deletes the direct children of a directory, one level deep, and ignores the result of each
 * delete.
 */
package com.bravonia.alrbea.utils.files;

import java.io.File;

public final class FileDeletion {
    private static final String TAG = "FileDeletion";

    private FileDeletion() {
    }

    public static void deleteAllFiles(String filePath) {
        File mFile = new File(filePath);
        // listFiles returns null when the path is not a directory or cannot be read, so this check
        // keeps the loop from running on null.
        if (mFile.isDirectory() && (mFile.listFiles() != null)) {
            for (File file : mFile.listFiles()) {
                if ((file != null) && file.exists()) {
                    file.delete();
                }
            }
        }
    }
}
