/*
 * Fills in the funeral-message and Friday-title forms in settings, then checks what was stored and
 * what the board's announcement screens show. The funeral test queries Realm for
 * EventAlrabeeaTimes rows of type funeralMessages and compares them with the template title array.
 * The Friday test sets PrayerTime.EnableJomaaForTesting so the Dhuhr announcement is handled as a
 * Friday one.
 */
package com.bravonia.alrbea.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.bravonia.alrbea.Enum.AnnouncementType;
import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Interface.PrayerTime;
import com.bravonia.alrbea.Model.EventAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.SettingsScreens;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.utils.realm.RealmProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsFuneralJumaaTest {
    @After
    public void close() {
        // The flag is static, so it is reset after every test before the screens are closed.
        PrayerTime.EnableJomaaForTesting = false;
        SettingsScreens.close();
    }

    @Test
    public void funeralMessageForAsrIsStoredOnceAndShownAtAsrPrayer() throws Exception {
        SettingsActivity settings = SettingsScreens.start();
        SettingsScreens.tap(settings, 1);
        // Index 2 of the ads menu opens the funeral form, whose switch, spinners and save button
        // follow.
        View form = SettingsScreens.tap(settings, 2).getView();
        SettingsScreens.click(form.findViewById(R.id.active_SwitchCompat_AddEventFragment));
        // Spinner position 2 is the prayer stored as "asrPrayer". Template position 1 is expected
        // to be titles[1], as the assertions below check.
        select(form.findViewById(R.id.prayName_Spinner_AddEventFragment), 2);
        select(form.findViewById(R.id.templateMessages_Spinner_AddEventFragment), 1);
        SettingsScreens.click(form.findViewById(R.id.save_Button_AddEventFragment));
        // Saving again replaces the message instead of adding a second one.
        SettingsScreens.click(form.findViewById(R.id.save_Button_AddEventFragment));

        List<EventAlrabeeaTimes> funerals = RealmProvider.getInstanceOfRealm().where(EventAlrabeeaTimes.class)
                .equalTo("type", "funeralMessages").findAll();
        // Exactly one row after two saves proves that the second save replaced the first row.
        assertEquals(1, funerals.size());
        EventAlrabeeaTimes funeral = funerals.get(0);
        assertEquals("asrPrayer", funeral.getTagOfPray());
        String[] titles = com.bravonia.alrbea.AppDriver.app().getResources().getStringArray(R.array.template_messages_title_array);
        assertEquals(titles[1], funeral.getNameEvent());
        assertTrue(SettingsScreens.screenText(settings).contains(settings.getString(R.string.event_added_successfully)));

        // The board's Asr prayer screen names it once today's Asr time has come.
        TextView description = SettingsScreens.announce(AnnouncementType.PRAY, PrayerType.Asr).findViewById(R.id.tv_description);
        // Before today's Asr time the description must lack the title, and afterwards it must
        // contain it; the same assertion covers both cases.
        boolean asrHasCome = funeral.getTimeEventByMilliseconds() <= System.currentTimeMillis();
        assertEquals(asrHasCome, description.getText().toString().contains(titles[1]));
    }

    @Test
    public void fridayTitleWrittenInSettingsShowsOnTheKhutbaScreen() throws Exception {
        SettingsActivity settings = SettingsScreens.start();
        SettingsScreens.tap(settings, 1);
        View form = SettingsScreens.tap(settings, 3).getView();
        SettingsScreens.click(form.findViewById(R.id.active_SwitchCompat_CreateMovingMessageFragment));
        SettingsScreens.type(form.findViewById(R.id.message_EditText_CreateMovingMessageFragment), "Patience");
        SettingsScreens.click(form.findViewById(R.id.save_Button_CreateMovingMessageFragment));

        PrayerTime.EnableJomaaForTesting = true;
        // The expected text puts the fixed heading, a newline and the typed title in braces
        // together.
        TextView message = SettingsScreens.announce(AnnouncementType.BETWEEN_AZAN_AND_IKAMA, PrayerType.Dhuhr).findViewById(R.id.tv_message);
        assertEquals("خطبة الجمعة\n{ Patience }", message.getText().toString());
    }

    private static void select(Spinner spinner, int position) {
        // A Spinner reports a new selection to its listener during layout. The layout pass and
        // idle make the form react before the next step.
        spinner.setSelection(position);
        SettingsScreens.layout(spinner.getRootView());
        SettingsScreens.idle();
    }
}
