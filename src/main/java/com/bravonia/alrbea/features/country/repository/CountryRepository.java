/*
 * Loads countries and cities from the Realm store for a location picker and saves the chosen
 * location into Hawk-backed settings. Country lists are sorted by the Arabic or English name
 * column, following the app language setting. City lists come from Realm, except for the Oman
 * code, whose cities come from OmanCitiesDb instead. Each query method catches any exception, logs
 * it to Crashlytics and returns the list it has built so far, so callers get an empty list instead
 * of an error.
 */
package com.bravonia.alrbea.features.country.repository;

import com.bravonia.alrbea.Model.City;
import com.bravonia.alrbea.Model.Country;
import com.bravonia.alrbea.database.OmanCitiesDb;
import com.bravonia.alrbea.database.OmanCity;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.text.ArabicTextDetector;
import com.bravonia.alrbea.utils.realm.RealmProvider;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.orhanobut.hawk.Hawk;

import io.realm.Case;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class CountryRepository {

    /**
     * Compared with equals, so the match is case-sensitive: "om" takes the OmanCitiesDb path,
     * while "OM" falls through to the case-insensitive Realm query.
     */
    private static final String OMAN_COUNTRY_CODE = "om";

    public boolean isArabic() {
        return HawkSettings.isArabic();
    }

    /**
     * Returned as List<Object> so that countries and cities can share one list type on the screen.
     */
    public List<Object> loadCountries() {
        List<Object> items = new ArrayList<>();
        try {
            String sortField = isArabic() ? "name_ar" : "name_en";
            List<Country> countries = RealmProvider.getInstanceOfRealm()
                    .where(Country.class)
                    .sort(sortField, Sort.ASCENDING)
                    .findAll();
            items.addAll(countries);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException( e);
        }
        return items;
    }

    public List<Object> searchCountries(String query) {
        List<Object> items = new ArrayList<>();
        try {
            // The search column follows the script of the query, but the sort column follows the
            // app setting, so an Arabic query in English mode matches on name_ar and sorts by
            // name_en.
            String field = ArabicTextDetector.isArabicString(query) ? "name_ar" : "name_en";
            String sortField = isArabic() ? "name_ar" : "name_en";
            List<Country> countries = RealmProvider.getInstanceOfRealm()
                    .where(Country.class)
                    .contains(field, query, Case.INSENSITIVE)
                    .sort(sortField, Sort.ASCENDING)
                    .findAll();
            items.addAll(countries);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException( e);
        }
        return items;
    }

    public List<Object> loadCities(String countryId) {
        List<Object> items = new ArrayList<>();
        try {
            // Oman cities skip Realm and return early, still inside the try, so a failure in
            // OmanCitiesDb is logged as well.
            if (OMAN_COUNTRY_CODE.equals(countryId)) {
                items.addAll(OmanCitiesDb.getAllCities());
                return items;
            }

            List<City> cities = RealmProvider.getInstanceOfRealm()
                    .where(City.class)
                    .equalTo("country_id", countryId, Case.INSENSITIVE)
                    .sort("city_name", Sort.ASCENDING)
                    .findAll();
            items.addAll(cities);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException( e);
        }
        return items;
    }

    public List<Object> searchCities(String countryId, String query) {
        List<Object> items = new ArrayList<>();
        try {
            if (OMAN_COUNTRY_CODE.equals(countryId)) {
                // The raw query is handed on, and the match rules are those of OmanCitiesDb rather
                // than the contains filter below.
                items.addAll(OmanCitiesDb.getAllCities(query));
                return items;
            }

            List<City> cities = RealmProvider.getInstanceOfRealm()
                    .where(City.class)
                    .equalTo("country_id", countryId, Case.INSENSITIVE)
                    .contains("city_name", query, Case.INSENSITIVE)
                    .sort("city_name", Sort.ASCENDING)
                    .findAll();
            items.addAll(cities);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException( e);
        }
        return items;
    }

    /**
     * Coordinates are stored only for a matching type: an OmanCity only with the Oman code, or a
     * City with any code. Other input, such as null, stores no coordinates, but the flags below
     * are still written.
     */
    public void saveLocationSelection(String countryCode, Object selectedEntity) {
        if (OMAN_COUNTRY_CODE.equals(countryCode) && selectedEntity instanceof OmanCity) {
            HawkSettings.putOmanLatLong((OmanCity) selectedEntity);
        } else if (selectedEntity instanceof City) {
            City city = (City) selectedEntity;
            HawkSettings.putLatLong(city.getLatitude(), city.getLongitude());
        }

        // Runs for every selection: it stores the code, clears isInitialSetup, isCustom and the
        // update-location flag, and sets isUpdatePrayTime.
        HawkSettings.setCountryCode(countryCode);
        Hawk.put("isInitialSetup", false);
        Hawk.put("isCustom", false);
        Hawk.put("isUpdatePrayTime", true);
        HawkSettings.setUpdateLocation(false);
    }

    public boolean isOmanCountry(String countryCode) {
        return OMAN_COUNTRY_CODE.equals(countryCode);
    }
}
