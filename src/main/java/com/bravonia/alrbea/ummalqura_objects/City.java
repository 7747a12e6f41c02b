/*
 * Keeps a fixed table of latitude/longitude points whose display names come from an Android
 * string-array resource at the same index, and also builds ad-hoc cities that carry their own
 * name. The static initializer creates the table and then stamps each entry with its array index
 * as nameResourceID. getCityName turns that index into text through a Context, while getCityByName
 * searches the table by those resolved names and otherwise builds a new City at the given
 * location. getDefaultCity hands back the first table entry.
 */
package com.bravonia.alrbea.ummalqura_objects;

import android.content.Context;
import android.location.Location;

import com.bravonia.alrbea.R;

/**
 * City contains city name and coordinates
 */
public class City {
    /**
     * Order is significant: the city at index i is named by entry i of R.array.cities, so
     * inserting, removing or reordering rows needs the same change in the resource array. The
     * resource array needs at least as many entries as this table, or getCityName throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final City[] cities;

    static {
        // Declared before the array so the loop after it can count from zero over every entry.
        int i = 0;
        cities = new City[]{
                new City(18.22, 42.51),
                new City(25.93, 49.66),
                new City(16.97, 42.83),
                new City(24.74, 46.58),
                new City(23.91, 42.92),
                new City(16.7, 42.95),
                new City(18.17, 42.84),
                new City(27.56, 47.7),
                new City(22.22, 46.656),
                new City(25.408, 49.6132),
                new City(17.24, 42.95),
                new City(20.27, 41.66),
                new City(17.04, 43.09),
                new City(26.77, 44.22),
                new City(26.00, 43.73),
                new City(20.01, 41.47),
                new City(26.15, 43.67),
                new City(17.34, 43.14),
                new City(26.03, 44.95),
                new City(26.79, 41.32),
                new City(31.33, 37.34),
                new City(24.05, 45.25),
                new City(23.62, 46.52),
                new City(16.78, 43.22),
                new City(24.88, 40.52),
                new City(21.63, 39.70),
                new City(22.26, 39.79),
                new City(24.15, 47.32),
                new City(21.91, 42.02),
                new City(20.15, 40.28),
                new City(23.52, 40.89),
                new City(19.78, 41.43),
                new City(25.87, 44.21),
                new City(19.13, 41.93),
                new City(20.16, 41.29),
                new City(19.14, 42.14),
                new City(27.47, 48.47),
                new City(26.55, 37.96),
                new City(17.71, 42.09),
                new City(20.25, 41.36),
                new City(17.60, 42.86),
                new City(25.86, 43.48),
                new City(27.17, 42.44),
                new City(26.23, 36.47),
                new City(25.03, 37.26),
                new City(25.94, 42.95),
                new City(30.99, 41.02),
                new City(20.47, 45.57),
                new City(26.30, 44.82),
                new City(23.78, 38.80),
                new City(17.88, 43.72),
                new City(17.378, 42.538),
                new City(19.86, 41.57),
                new City(27.90, 42.40),
                new City(19.57, 41.96),
                new City(20.00, 42.60),
                new City(26.35, 43.96),
                new City(26.44, 50.10),
                new City(27.35, 35.69),
                new City(17.69, 43.51),
                new City(17.10, 42.78),
                new City(24.60, 46.13),
                new City(29.81, 39.87),
                new City(24.50, 44.38),
                new City(16.71, 42.12),
                new City(19.13, 41.08),
                new City(17.85, 43.02),
                new City(28.40, 45.97),
                new City(27.52, 41.70),
                new City(29.30, 34.95),
                new City(23.49, 46.86),
                new City(25.11, 46.10),
                new City(16.89, 42.54),
                new City(21.50, 39.17),
                new City(27.00, 49.66),
                new City(28.42, 48.49),
                new City(25.71, 39.28),
                new City(18.31, 42.73),
                new City(18.85, 51.819),
                new City(26.26, 50.21),
                new City(17.60, 45.066),
                new City(22.11, 39.31),
                new City(24.54, 39.63),
                new City(18.54, 42.05),
                new City(25.90, 45.34),
                new City(21.426666, 39.831666),
                new City(24.48, 46.29),
                new City(17.52, 44.20),
                new City(26.09, 43.97),
                new City(26.51, 43.62),
                new City(26.56, 50.00),
                new City(19.95, 41.24),
                new City(22.79, 39.03),
                new City(29.63, 43.50),
                new City(25.56, 47.17),
                new City(21.28, 42.82),
                new City(26.71, 50.07),
                new City(18.23, 42.28),
                new City(24.67, 46.69),
                new City(26.04, 43.55),
                new City(17.15, 42.62),
                new City(29.97, 40.20),
                new City(16.59, 42.94),
                new City(18.08, 43.14),
                new City(25.26, 45.26),
                new City(17.49, 47.11),
                new City(26.32, 44.26),
                new City(28.40, 36.58),
                new City(21.25, 40.40),
                new City(19.55, 43.52),
                new City(28.63, 38.55),
                new City(25.28, 45.86),
                new City(17.97, 44.11),
                new City(21.23, 41.65),
                new City(31.68, 38.66),
                new City(20.4722, 44.7830),
                new City(18.53, 44.21),
                new City(24.09, 38.07),

        };
        // each predefined city takes its name from R.array.cities at its own index
        for (; i < cities.length; i++)
            cities[i].nameResourceID = i;
    }

    /**
     * Built with an empty provider string and returned as is by getCityLocation, so every caller
     * gets this same Location object; changing it moves the city.
     */
    private final Location location = new Location("");
    /**
     * -1 marks a city made outside the static table, whose name lives only in cityName. Table
     * entries are overwritten with their index right after the array is built.
     */
    private int nameResourceID = -1;
    /**
     * For table cities this is overwritten on every getCityName call. For other cities
     * getCityByName sets it, and it stays null for a City made only through the public
     * constructor.
     */
    private String cityName;

    /**
     * nameResourceID stays -1 here, so a City made this way reports cityName, which is null unless
     * set inside this class.
     */
    public City(double _latitude, double _longitude) {
        location.setLongitude(_longitude);
        location.setLatitude(_latitude);

    }

    /**
     * Linear search that compares name1 with each table city's resolved name, which refreshes each
     * cached name along the way. The first match wins. With no match, location1 must be non-null;
     * otherwise its coordinates are read and the call fails.
     */
    public static City getCityByName(Location location1, String name1, Context context) {
        for (City city : cities)
            if (city.getCityName(context).equals(name1))
                return city;
        // Reached only when no table name matches. Only latitude and longitude are copied from
        // location1, not its other fields.
        City hlCity = new City(location1.getLatitude(), location1.getLongitude());
        hlCity.cityName = name1;
        return hlCity;
    }

    /**
     * Index 0 is the first row of the table, at latitude 18.22 and longitude 42.51.
     */
    public static City getDefaultCity() {
        return cities[0];
    }

    /**
     * Table cities read the resource array again on every call rather than reusing cityName. With
     * a null context they return "" and replace any name cached earlier.
     */
    public String getCityName(Context context) {
        if (nameResourceID == -1) {
            return cityName;
        } else {
            if (context != null)
                cityName = cityName = context.getResources().getStringArray(R.array.cities)[nameResourceID];
            else
                cityName = "";
            return cityName;
        }
    }

    public Location getCityLocation() {
        return location;
    }
}
