/*
 * Drives the location step three ways: picking a country and city, typing coordinates into a
 * dialog, and taking the device's location fix. Each way is checked through the Hawk keys it
 * writes: latitude, longitude, CountryCode, isInitialSetup and updateLocation. Each test starts
 * from an activated fixture holding TEST-CODE with permission prompts allowed. Where the wizard
 * continues, the login screen must then show the prayer-time-system step.
 */
package com.bravonia.alrbea.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.EditText;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.Fixtures;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.auth.ui.LoginActivity;
import com.bravonia.alrbea.features.country.ui.CountryActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocationSetupTest {
    @Before
    public void activated() {
        AppDriver.allowPermissionPrompts();
        Fixtures.activated("TEST-CODE");
    }

    @Test
    public void manualCountryAndCityAreStoredAndTheWizardMovesOn() throws Exception {
        // setup runs the activity through create, start and resume, so the choice list is ready to
        // tap.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // Choice 1 is the manual location path, which starts CountryActivity.
        SetupScreens.choose(login.get(), 1);
        Activity country = AppDriver.follow(login.get(), 5000);
        assertEquals(CountryActivity.class, country.getClass());

        SetupScreens.pick(country, "Saudi Arabia");
        SetupScreens.pick(country, "Jeddah");
        // Picking a city finishes the country screen and stores its coordinates as decimal
        // degrees.
        assertTrue(country.isFinishing());
        assertEquals(21.4858, Hawk.get("latitude", 0.0), 1e-9);
        assertEquals(39.1925, Hawk.get("longitude", 0.0), 1e-9);
        assertEquals("sa", Hawk.get("CountryCode"));
        assertFalse(Hawk.get("isInitialSetup", true));

        // Pausing and resuming makes the login screen read the stored setup state again and move
        // on to the next step.
        login.pause().resume();
        assertTrue(SetupScreens.shown(login.get()).contains(login.get().getString(R.string.choose_pray_time_system)));
    }

    @Test
    public void omanCityStoresDegreesAndMinutes() throws Exception {
        ActivityController<CountryActivity> country = Robolectric.buildActivity(CountryActivity.class).setup();
        SetupScreens.pick(country.get(), "Oman");
        SetupScreens.pick(country.get(), "Salalah");
        assertTrue(country.get().isFinishing());
        // Omani cities store whole degrees in latitude and longitude and the minutes in latitude2
        // and longitude2: Salalah is 17° 1' by 54° 6'.
        assertEquals(17.0, Hawk.get("latitude", 0.0), 1e-9);
        assertEquals(1.0, Hawk.get("latitude2", 0.0), 1e-9);
        assertEquals(54.0, Hawk.get("longitude", 0.0), 1e-9);
        assertEquals(6.0, Hawk.get("longitude2", 0.0), 1e-9);
        assertEquals("om", Hawk.get("CountryCode"));
    }

    @Test
    public void typedCoordinatesNeedBothFields() throws Exception {
        ActivityController<CountryActivity> country = Robolectric.buildActivity(CountryActivity.class).setup();
        country.get().findViewById(R.id.addlocaton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.LATITUDE)).setText("24.4539");
        // Only the latitude is filled, so confirming shows the required-value toast, stores
        // nothing and keeps the screen open.
        dialog.findViewById(R.id.confirm_Button_ConfirmationDialog).performClick();
        assertEquals("يجب ادخال قيمة", ShadowToast.getTextOfLatestToast());
        assertNull(Hawk.get("latitude", null));
        assertFalse(country.get().isFinishing());

        // A lone sign passes the number-only field but is no coordinate.
        country.get().findViewById(R.id.addlocaton).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.LATITUDE)).setText("-");
        ((EditText) dialog.findViewById(R.id.LONGITUDE)).setText("54.3773");
        // A lone "-" with a valid longitude is also refused, with nothing stored.
        dialog.findViewById(R.id.confirm_Button_ConfirmationDialog).performClick();
        assertNull(Hawk.get("latitude", null));
        assertFalse(country.get().isFinishing());

        country.get().findViewById(R.id.addlocaton).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.LATITUDE)).setText("24.4539");
        ((EditText) dialog.findViewById(R.id.LONGITUDE)).setText("54.3773");
        // Both fields hold numbers, so both are stored, setup is marked done and the screen
        // finishes.
        dialog.findViewById(R.id.confirm_Button_ConfirmationDialog).performClick();
        assertEquals(24.4539, Hawk.get("latitude", 0.0), 1e-9);
        assertEquals(54.3773, Hawk.get("longitude", 0.0), 1e-9);
        assertFalse(Hawk.get("isInitialSetup", true));
        assertTrue(country.get().isFinishing());
    }

    @Test
    public void automaticStoresTheDevicesFixOrOpensLocationSettings() throws Exception {
        LocationManager lm = (LocationManager) AppDriver.app().getSystemService(Context.LOCATION_SERVICE);
        // With location turned off, choosing automatic sends the user to the system location
        // settings and stores nothing.
        shadowOf(lm).setLocationEnabled(false);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        SetupScreens.choose(login.get(), 0);
        Intent settings = shadowOf(login.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        assertNull(Hawk.get("latitude", null));

        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(26.2285);
        fix.setLongitude(50.5860);
        fix.setTime(1);
        // The GPS provider now reports a last known fix with a nonzero time.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // The resume lets the screen see that location is now on before the automatic choice is
        // made again.
        login.pause().resume();
        SetupScreens.choose(login.get(), 0);
        // The fix leads to a new LoginActivity within 10 s, with the fix's coordinates stored.
        Activity next = AppDriver.follow(login.get(), 10000);
        assertEquals(LoginActivity.class, next.getClass());
        assertEquals(26.2285, Hawk.get("latitude", 0.0), 1e-9);
        assertEquals(50.5860, Hawk.get("longitude", 0.0), 1e-9);
        assertFalse(Hawk.get("isInitialSetup", true));
        // updateLocation is left false once a fix has been stored.
        assertFalse(Hawk.get("updateLocation", true));
        assertTrue(SetupScreens.shown(next).contains(next.getString(R.string.choose_pray_time_system)));
    }
}
