/*
 * Common contract that lets azan and ikama sounds be handled through one type.
 */
package com.bravonia.alrbea.Enum;

import android.net.Uri;

public interface IAudio {
    Uri getUri();
    Boolean isOffline();
    int getOfflineResource();

    String getPath();
    String getURL();

    String getName();
    int getOrdinal();
}
