package com.bravonia.alrbea.screensaver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Enum.PrayerMethod;
import com.bravonia.alrbea.Fixtures;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.SettingsScreens;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.utils.prayer.PrayerUtils;

import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Locale;
import java.util.TimeZone;

/** Opens settings screens as a user does, picks spinner items, and places the board's clock. */
public final class Screens {
    private static AppCompatActivity settings;

    private Screens() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the settings hub and taps its entry at the given position; returns the screen it opened. */
    public static <T extends Fragment> T openFromHub(int position, Class<T> screen) {
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        RecyclerView hub = settings.findViewById(R.id.settingItem_RecyclerView_SettingsActivity);
        hub.scrollToPosition(position);
        hub.measure(0, 0);
        hub.layout(0, 0, 1080, 1920);
        hub.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        return current(screen);
    }

    /** The screen of that class in the settings opened last (the view model may rebuild views). */
    public static <T extends Fragment> T current(Class<T> screen) {
        return screen.cast(settings.getSupportFragmentManager().findFragmentByTag(screen.getName()));
    }

    /** What a user's pick of a spinner item delivers to the screen. */
    public static void pick(AdapterView<?> spinner, int position) {
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
        idle();
    }

    /**
     * Sets the default time zone so that the local clock reads hour:minute now; the app's
     * LocalTime.now() and Calendar then see that time of day whatever the machine's clock says.
     */
    public static void localTimeNow(int hour, int minute) {
        long utcMinute = Math.floorMod(System.currentTimeMillis() / 60000L, 1440L);
        long offset = Math.floorMod(hour * 60L + minute - utcMinute, 1440L);
        if (offset >= 720) offset -= 1440;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.ROOT, "GMT%s%02d:%02d",
                offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
    }

    /**
     * Sets up a board at Riyadh's latitude on the longitude where Dhuhr was the given minutes ago,
     * in that longitude's whole-hour time zone, so its prayer times and clock agree whatever the
     * machine's clock says. The longitude is found with the app's own prayer calculation.
     */
    public static void setUpMinutesAfterDhuhr(int minutes) {
        double utcHours = Math.floorMod(System.currentTimeMillis(), 86400000L) / 3600000.0;
        double longitude = 15 * (12 + minutes / 60.0 - utcHours);
        for (int i = 0; i < 3; i++) {
            longitude = Math.floorMod(Math.round(longitude * 100) + 18000, 36000) / 100.0 - 180;
            Fixtures.setUp(24.7136, longitude, "SA", PrayerMethod.ummAlQurra, 1);
            TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.ROOT, "GMT%+03d:00",
                    Math.round(longitude / 15))));
            LocalDate today = LocalDate.now();
            String dhuhr = PrayerUtils.getTiming(today.getYear(), today.getMonthValue(), today.getDayOfMonth()).getDhuhr();
            int sinceDhuhr = LocalTime.now().getHour() * 60 + LocalTime.now().getMinute() - SettingsScreens.minutes(dhuhr, null);
            longitude -= (sinceDhuhr - minutes) / 4.0;
        }
    }
}
