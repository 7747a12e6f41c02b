/*
 * Covers settings position 8, which backs settings up to Firebase under users/<code> and restores
 * the groups the user chooses. The tests check both the database, read through the Firebase
 * client, and the local Hawk store. The first test seeds Hawk, backs up, changes the local values
 * and restores, so the backed-up values must win. The second writes a backup straight to the
 * database and checks that unchecked groups, and checked groups missing from the backup, leave
 * local values alone. restoreFrom runs the two-pass flow: the first pass stores the sync user id,
 * and the second opens SyncFragment.
 */
package com.bravonia.alrbea.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.Model.NewsTicker;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.SettingsScreens;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.features.settings_sync.ui.SyncFragment;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings position 8: backup of the settings to users/<code> and restore by groups. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {

    @Test
    public void backupThenRestoreNewsAndPrayerBringsBothBackAndRestartsTheBoard() throws Exception {
        SettingsActivity settings = SettingsScreens.openSettings();
        // Seeds values from several groups: a news ticker, an Asr offset, two Ramadan offsets and
        // the location.
        Hawk.put("newsTicker", new NewsTicker("Lecture after Isha", "2026-01-01 10:00", "2026-12-31 10:00", true));
        Hawk.put("postOrPreToPrayasrPrayer", 5);
        Hawk.put("ramadanpostOrPreToPrayduhaPrayer", 20);
        Hawk.put("ramadanpostOrPreToPraysunrisePrayer", 5);
        HawkSettings.putLatLong(24, 46.5);

        SettingsScreens.tap(settings, 8);
        SettingsScreens.dialog().findViewById(R.id.submit).performClick();
        // The success message waits until the last write is saved.
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        assertEquals("تم النسخ بنجاح", ShadowToast.getTextOfLatestToast());
        DataSnapshot saved = read("users/TEST-CODE");
        // Firebase returns whole numbers as Long, so 5L matches the stored 5. Some Hawk keys are
        // saved under different names, such as the Ramadan Duha offset under
        // RAMADAN_POST_OR_PRE_TO_DUHA_KEY.
        assertEquals(5L, saved.child("postOrPreToPrayasrPrayer").getValue());
        assertEquals(20L, saved.child("RAMADAN_POST_OR_PRE_TO_DUHA_KEY").getValue());
        // The ticker is saved as a child object, so its message is read by a nested path.
        assertEquals("Lecture after Isha", saved.child("NEWS_TICKER_KEY/messageEvent").getValue());

        // Changes the local values after the backup, so the restore is visible in the asserts
        // below.
        Hawk.put("newsTicker", new NewsTicker("changed", "2026-01-01 10:00", "2026-12-31 10:00", true));
        Hawk.put("postOrPreToPrayasrPrayer", 0);
        HawkSettings.putLatLong(21.4, 39.8);
        SyncFragment sync = restoreFrom(settings, "TEST-CODE");
        check(sync, R.id.citationForMorning_CheckBox_AthkarFragment1); // prayer times
        check(sync, R.id.citationForMorning_CheckBox_AthkarFragment3); // location, a whole latitude
        check(sync, R.id.citationForMorning_CheckBox_AthkarFragment4); // news ticker
        sync.requireView().findViewById(R.id.b).performClick();

        // One-slot array so the polling lambda can keep the first started activity.
        Intent[] home = new Intent[1];
        assertTrue("the board was not restarted", AppDriver.waitFor(
                () -> (home[0] = shadowOf(settings).getNextStartedActivity()) != null, 10000));
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
        assertEquals("تم المزامنة بنجاح", ShadowToast.getTextOfLatestToast());
        // All three checked groups are back: the Asr offset 5, latitude 24 and the original ticker
        // text.
        assertEquals(5, (int) Hawk.get("postOrPreToPrayasrPrayer", 0));
        assertEquals(24.0, HawkSettings.getLatitude(), 0);
        assertEquals("Lecture after Isha", Hawk.<NewsTicker>get("newsTicker").getMessageEvent());
    }

    @Test
    public void onlyTheChosenGroupsAreRestored() throws Exception {
        SettingsActivity settings = SettingsScreens.openSettings();
        // Writes the backup directly, so the test does not depend on the backup button. It holds
        // an Asr offset, the AM/PM flag and a ticker, but no location.
        FirebaseDatabase.getInstance().getReference("users/OTHER-CODE").setValue(java.util.Map.of(
                "postOrPreToPrayasrPrayer", 5, "IS_AM_PM_KEY", true,
                "NEWS_TICKER_KEY", java.util.Map.of("messageEvent", "backed up", "startDate", "a", "endDate", "b", "active", true)));
        Hawk.put("postOrPreToPrayasrPrayer", 0);
        Hawk.put("isAmPm", false);
        HawkSettings.putLatLong(21.4, 39.8);
        SyncFragment sync = restoreFrom(settings, "OTHER-CODE");
        check(sync, R.id.citationForMorning_CheckBox_AthkarFragment1); // prayer times
        check(sync, R.id.citationForMorning_CheckBox_AthkarFragment3); // location, not in the backup
        sync.requireView().findViewById(R.id.b).performClick();
        // Restore runs asynchronously, so this waits for the Asr offset to arrive before checking
        // the rest.
        assertTrue(AppDriver.waitFor(() -> Hawk.get("postOrPreToPrayasrPrayer", 0) == 5, 10000));
        // The AM/PM flag stays false and the ticker stays absent, although the backup holds both.
        assertEquals(false, Hawk.get("isAmPm", false));
        assertEquals(null, Hawk.get("newsTicker", null));
        // Location was checked but is missing from the backup, so both coordinates keep their
        // local values.
        assertEquals(21.4, HawkSettings.getLatitude(), 0);
        assertEquals(39.8, HawkSettings.getLongitude(), 0);

        // Disconnecting clears the stored sync user id.
        sync.requireView().findViewById(R.id.bd).performClick(); // disconnect
        assertEquals(null, Hawk.get("synceuser", null));
    }

    /** Restore in the backup dialog: asks the user id first; with an id stored, opens the sync screen. */
    private static SyncFragment restoreFrom(SettingsActivity settings, String userId) {
        // With no id stored yet, the restore button asks for one; the id is saved, and only the
        // second pass opens the sync screen.
        SettingsScreens.tap(settings, 8);
        SettingsScreens.dialog().findViewById(R.id.submitbackup).performClick();
        SettingsScreens.idle();
        Dialog ask = SettingsScreens.dialog();
        ((EditText) ask.findViewById(R.id.synce)).setText(userId);
        ask.findViewById(R.id.confirm_Button_ConfirmationDialog).performClick();
        SettingsScreens.idle();
        // Confirms that the id was stored before the second pass relies on it.
        assertEquals(userId, Hawk.get("synceuser"));
        SettingsScreens.tap(settings, 8);
        SettingsScreens.dialog().findViewById(R.id.submitbackup).performClick();
        SettingsScreens.idle();
        Object top = SettingsScreens.top(settings);
        assertTrue("restore opened " + top, top instanceof SyncFragment);
        return (SyncFragment) top;
    }

    private static void check(SyncFragment sync, int id) {
        // A click toggles the checkbox; idling lets the fragment handle it before the next step.
        sync.requireView().findViewById(id).performClick();
        SettingsScreens.idle();
    }

    private static DataSnapshot read(String path) {
        // The success listener fills the array; the read fails the test if nothing arrives within
        // 5 seconds.
        DataSnapshot[] out = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference(path).get().addOnSuccessListener(s -> out[0] = s);
        assertTrue(AppDriver.waitFor(() -> out[0] != null, 5000));
        return out[0];
    }
}
