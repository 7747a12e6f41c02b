/*
 * Lists the app's UI themes; isActive compares a constant with the theme currently saved in
 * HawkSettings and logs each check.
 */
package com.bravonia.alrbea.Enum;

import android.util.Log;

import com.bravonia.alrbea.hawk.HawkSettings;

public enum UITheme {
    BROWN,
    DARK_GREEN,
    DARK_GRAY,
    BLUE,
    RED,
    GREEN,
    NEW_GREEN,
    BROWN_NEW,
    BLUE_NEW,
    WHITE,
    BLUE_LET,
    WHITE_NEW,
    BROWN_NEW_3,
    CUSTOM_1,
    CUSTOM_FIREBASE;

    public boolean isActive() {
        UITheme current = HawkSettings.getCurrentTheme();
        // Logged at info level on every call, under the tag "UITheme".
        Log.i("UITheme", "isActive : theme : " + this.name() + " | current : " + current.name());
        return this == HawkSettings.getCurrentTheme();
    }
}
