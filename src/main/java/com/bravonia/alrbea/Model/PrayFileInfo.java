package com.bravonia.alrbea.Model;

/**
 * Answer of the prayer-file endpoint (Gson): the name of the file to download.
 */
public class PrayFileInfo {
    private String file;

    public String getFile() {
        return file == null ? "" : file;
    }
}
