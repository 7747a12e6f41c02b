/*
 * Declares an empty public class with no fields or methods.
 */
package com.bravonia.alrbea.deleted.prayerTimes;

public class BatoulappsTimes {
}
