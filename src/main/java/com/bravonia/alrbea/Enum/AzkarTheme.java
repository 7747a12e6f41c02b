/*
 * Lists five azkar themes, each holding two drawable ids, and finds each theme's downloaded files
 * in app storage by its ordinal.
 */
package com.bravonia.alrbea.Enum;

import com.bravonia.alrbea.AppController;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.hawk.HawkSettings;

import java.io.File;

public enum AzkarTheme {
    FIRST(R.drawable.y1, R.drawable.y1l),
    SECOND(R.drawable.y2, R.drawable.y2l),
    THIRD(R.drawable.y3, R.drawable.y3l),
    FOURTH(R.drawable.y4, R.drawable.y4l),
    FIFTH(R.drawable.y5, R.drawable.y5l);

    public final int portGif;
    public final int landGif;

    AzkarTheme(int portGif, int landGif) {
        this.portGif = portGif;
        this.landGif = landGif;
    }

    public boolean isDownloaded() {
        // A theme counts as downloaded once "y.gif" exists as a regular file in its folder; a
        // directory with that name does not count.
        final File file = new File(getDir(), "y.gif");
        return file.isFile();
    }

    public File getDir() {
        String path = AppController.baseContext.getFilesDir() + "/athkar/";
        return new File(path + this.ordinal() + "/");
    }

    public boolean isActive() {
        return this == HawkSettings.getCurrentAzkarTheme();
    }
}
