package com.bravonia.alrbea.Model;

import io.realm.RealmObject;

/**
 * A city of the bundled location list (Realm), linked to its Country by country_id.
 */
public class City extends RealmObject {
    public int id;
    public String country_id = "";
    public String city_name = "";
    public double latitude;
    public double longitude;

    public City() {
    }

    public String getCity_name() {
        return city_name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
