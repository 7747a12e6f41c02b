package com.bravonia.alrbea.utils.constants;

/**
 * Public mutable statics shared by the whole process; a value set by one caller is seen by every
 * other.
 */
public final class TestingFlags {
    public static boolean IsRamadane = false;  // Set to 'true' when testing 'Ramadane'.
    public static boolean IsJomoaa = false;    // Set to 'true' when testing 'Jomoaa'.

    private TestingFlags() {
    }
}
