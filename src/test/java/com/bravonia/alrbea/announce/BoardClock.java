package com.bravonia.alrbea.announce;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Fixtures;
import com.bravonia.alrbea.SettingsScreens;
import com.bravonia.alrbea.features.home.model.HomeSessionState;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.utils.prayer.PrayerUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the board on Robolectric's clock. Test classes using it instrument the app's package
 * (@Config(instrumentedPackages)), so the app's System.currentTimeMillis() reads that clock. The
 * app also reads the device date through new Date(), which stays on the real date, so the clock is
 * set within the real day.
 */
public final class BoardClock {
    /** Every MediaPlayer the app creates, in order. */
    public static final List<MediaPlayer> players = new ArrayList<>();

    private BoardClock() {
    }

    /** An activated device in Riyadh, the clock at 00:30 of today, any sound source playable. */
    public static void setUp() {
        AppDriver.allowPermissionPrompts();
        Fixtures.setUpRiyadh();
        players.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        SystemClock.setCurrentTimeMillis(LocalDate.now().atStartOfDay(ZoneId.systemDefault())
                .toInstant().toEpochMilli() + 30 * 60000L);
    }

    /** An activated device in Riyadh with today's timings in the session, the clock at Fajr's azan. */
    public static void atTodaysFajr() {
        Fixtures.setUpRiyadh();
        // Today's times: the app dates the ikama by the device's real date.
        LocalDate today = LocalDate.now();
        HomeSessionState.get().timingsAlrabeeaTimes = PrayerUtils.getTiming(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        SystemClock.setCurrentTimeMillis(PrayerType.Fajr.prayerTime.getAzanTime());
    }

    public static HomeActivity startBoard() {
        HomeActivity home = SettingsScreens.keep(Robolectric.buildActivity(HomeActivity.class).setup().get());
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Moves the clock to the given time, then lets it run on a second at a time, up to 70 s (the
     * board refreshes once a minute), until the condition holds. The board's display thread works
     * in real time, so each step also waits a little.
     */
    public static boolean at(long millis, BooleanSupplier condition) {
        return at(millis, condition, 70);
    }

    private static boolean at(long millis, BooleanSupplier condition, int seconds) {
        SystemClock.setCurrentTimeMillis(millis);
        for (int i = 0; i < 4 * seconds + 120; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            if (i % 4 == 3 && i < 4 * seconds) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return false;
    }

    /** Lets the clock run on a second at a time for the given seconds, the display thread working meanwhile. */
    public static void runFor(int seconds) {
        at(System.currentTimeMillis(), () -> false, seconds);
    }

    public static boolean visible(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v != null && v.isShown();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static ShadowMediaPlayer lastPlayer() {
        return players.isEmpty() ? null : shadowOf(players.get(players.size() - 1));
    }
}
