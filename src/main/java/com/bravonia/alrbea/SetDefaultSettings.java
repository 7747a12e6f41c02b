/*
 * Records in Hawk, per version, whether default setup has run. Version 3 uses the key
 * "defaultSetup3", and a missing key reads as false.
 */
package com.bravonia.alrbea;

import com.orhanobut.hawk.Hawk;

public class SetDefaultSettings {
    public static boolean isDefaultSetup(int version) {
        return Hawk.get("defaultSetup"+version, false);
    }

    public static void setDefaultSetup(int version) {
        Hawk.put("defaultSetup"+version, true);
    }
}
