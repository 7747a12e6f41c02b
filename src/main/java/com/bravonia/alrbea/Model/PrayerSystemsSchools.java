package com.bravonia.alrbea.Model;

/**
 * A prayer calculation method as shown in the spinners: its label and the method number
 * (stored in Hawk "prayerMethod" and synced as PRAYER_METHOD_KEY with "name" and "value").
 */
public class PrayerSystemsSchools {
    private String name;
    private int value;

    public PrayerSystemsSchools() {
    }

    public PrayerSystemsSchools(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
