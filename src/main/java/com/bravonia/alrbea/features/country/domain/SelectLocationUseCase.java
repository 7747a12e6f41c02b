/*
 * Accepts a picked list entry as the city for a country and saves it through the repository only
 * when its type fits. A null entry or a Country is always rejected. Oman codes accept only an
 * OmanCity, and every other code only a City, so an invalid pick saves nothing. A valid result
 * carries the country code back to the caller.
 */
package com.bravonia.alrbea.features.country.domain;

import com.bravonia.alrbea.Model.City;
import com.bravonia.alrbea.Model.Country;
import com.bravonia.alrbea.database.OmanCity;
import com.bravonia.alrbea.features.country.repository.CountryRepository;

public class SelectLocationUseCase {

    private final CountryRepository repository;

    public SelectLocationUseCase(CountryRepository repository) {
        this.repository = repository;
    }

    public Result execute(String countryCode, Object item) {
        // A Country entry is never accepted as a final selection here.
        if (item == null || item instanceof Country) {
            return Result.invalid();
        }

        if (repository.isOmanCountry(countryCode)) {
            if (!(item instanceof OmanCity)) {
                return Result.invalid();
            }
        } else {
            if (!(item instanceof City)) {
                return Result.invalid();
            }
        }

        // Saving happens only after every type check has passed.
        repository.saveLocationSelection(countryCode, item);
        return Result.citySelected(countryCode);
    }

    /**
     * getCountryCode is null for an invalid result and the given code for a valid one.
     */
    public static class Result {
        private final boolean valid;
        private final String countryCode;

        private Result(boolean valid, String countryCode) {
            this.valid = valid;
            this.countryCode = countryCode;
        }

        public static Result invalid() {
            return new Result(false, null);
        }

        public static Result citySelected(String countryCode) {
            return new Result(true, countryCode);
        }

        public boolean isValid() {
            return valid;
        }

        public String getCountryCode() {
            return countryCode;
        }
    }
}
