package com.bravonia.alrbea;

import com.bravonia.alrbea.Enum.PrayerMethod;
import com.bravonia.alrbea.Model.InfoOfCode;
import com.bravonia.alrbea.hawk.HawkConstants;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

/**
 * Test-only set-up behind the licence check: the activation record that only a successful answer
 * of the licence server would store, and the setup wizard's answers.
 */
public final class Fixtures {
    private Fixtures() {
    }

    public static void activated(String code) {
        Hawk.put("infoOfCode", new Gson().fromJson("{\"code\":\"" + code + "\",\"message\":\"ok\"}", InfoOfCode.class));
    }

    /** An activated device whose place is stored: the wizard's method and orientation steps are next. */
    public static void located(double latitude, double longitude, String countryCode) {
        activated("TEST-CODE");
        Hawk.put("latitude", latitude);
        Hawk.put("longitude", longitude);
        Hawk.put("CountryCode", countryCode);
        Hawk.put("isInitialSetup", false);
    }

    /** An activated device set up at the given place, method and orientation (0 portrait, 1 landscape). */
    public static void setUp(double latitude, double longitude, String countryCode, PrayerMethod method, int orientation) {
        located(latitude, longitude, countryCode);
        Hawk.put(HawkConstants.CURRENT_PRAYER_METHOD, method);
        Hawk.put(HawkConstants.IS_LANDSCAPE_KEY, orientation);
    }

    /** Riyadh, Umm al-Qura, landscape. */
    public static void setUpRiyadh() {
        setUp(24.7136, 46.6753, "SA", PrayerMethod.ummAlQurra, 1);
    }
}
