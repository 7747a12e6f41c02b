/*
 * Holds one row of the Oman cities table as a Realm object: two names and two latitude and two
 * longitude values, all read by column position in OmanCitiesDb. The realmGet$ methods return the
 * fields directly.
 */
package com.bravonia.alrbea.database;

import io.realm.RealmObject;

public class OmanCity extends RealmObject {
    public String city;
    public String cityname;
    public double lat1;
    public double lat2;
    public double long1;
    public double long2;

    /**
     * Empty strings and zero coordinates mean a city that nothing has filled in returns no nulls.
     */
    public OmanCity() {
        city = "";
        cityname = "";
        lat1 = 0;
        lat2 = 0;
        long1 = 0;
        long2 = 0;
    }

    public String realmGet$city() {
        return city;
    }

    public String realmGet$cityname() {
        return cityname;
    }

    public double realmGet$lat1() {
        return lat1;
    }

    public double realmGet$lat2() {
        return lat2;
    }

    public double realmGet$long1() {
        return long1;
    }

    public double realmGet$long2() {
        return long2;
    }
}
