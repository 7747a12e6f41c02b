package com.bravonia.alrbea.Model;

import io.realm.RealmObject;

/**
 * A country of the bundled location list (Realm). id is the country code that City.country_id
 * points to.
 */
public class Country extends RealmObject {
    public String id = "";
    public String name_ar = "";
    public String name_en = "";

    public Country() {
    }

    public String getId() {
        return id;
    }

    public String getName_ar() {
        return name_ar;
    }

    public String getName_en() {
        return name_en;
    }
}
