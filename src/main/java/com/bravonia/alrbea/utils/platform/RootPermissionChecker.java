/*
 * Reports whether root access has been granted, passing the check straight to the RootCommands
 * library.
 */
package com.bravonia.alrbea.utils.platform;

import org.sufficientlysecure.rootcommands.RootCommands;

public final class RootPermissionChecker {
    private static final String TAG = "RootPermissionChecker";

    private RootPermissionChecker() {
    }

    public static boolean hasRootPermission() {
        return RootCommands.rootAccessGiven();
    }
}
