package com.bravonia.alrbea.Model;

/**
 * The synced DATE_ALRABEEA_TIMES_NOW_KEY record, read from Firebase and kept in Hawk
 * "dateAlrabeeaTimesNow". No code reads its content, so it declares no fields.
 */
public class DateAlrabeeaTimes {
    public DateAlrabeeaTimes() {
    }
}
