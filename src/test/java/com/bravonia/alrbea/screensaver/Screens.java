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
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;

import org.robolectric.Robolectric;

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
     * Sets up a board at Riyadh's latitude on the longitude where the sun stands the given hours
     * past noon right now, in that longitude's whole-hour time zone, so its prayer times and clock
     * agree whatever the machine's clock says.
     */
    public static void setUpHoursAfterSolarNoon(double hours) {
        double utcHours = Math.floorMod(System.currentTimeMillis(), 86400000L) / 3600000.0;
        double longitude = Math.floorMod(Math.round(15 * (12 + hours - utcHours)) + 540, 360) - 180;
        Fixtures.setUp(24.7136, longitude, "SA", PrayerMethod.ummAlQurra, 1);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.ROOT, "GMT%+03d:00",
                Math.round(longitude / 15))));
    }
}
