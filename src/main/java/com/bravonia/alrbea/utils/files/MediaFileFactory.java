package com.bravonia.alrbea.utils.files;

import com.bravonia.alrbea.Utils;

import java.io.File;

/**
 * Creates a file and its parent folders before a download writes into it (Utils.createFile).
 */
public final class MediaFileFactory {
    private MediaFileFactory() {
    }

    public static void createFile(File file) {
        Utils.createFile(file);
    }
}
