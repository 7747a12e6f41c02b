/*
 * Holds two process-wide, mutable static boolean flags, both false at start.
 */
package com.bravonia.alrbea;

public class TestingFlags {
    public static boolean IsRamadane = false;
    public static boolean IsJomoaa = false;
}
