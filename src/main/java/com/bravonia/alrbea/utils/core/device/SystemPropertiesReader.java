package com.bravonia.alrbea.utils.core.device;

import com.bravonia.alrbea.Utils;

/**
 * Reads and writes android.os.SystemProperties through the Utils members of the same names.
 */
public final class SystemPropertiesReader {
    private SystemPropertiesReader() {
    }

    public static String getSystemProperties(String systemProperty) {
        return Utils.getSystemProperties(systemProperty);
    }

    public static void setSystemProperties(String systemProperty, String value) {
        Utils.setSystemProperties(systemProperty, value);
    }
}
