/*
 * Checks, to the millisecond, where ResolveHomeDisplayUseCase's verdict changes at the edges of a
 * prayer's azan, ikama and lock windows. The test moves Robolectric's clock and calls evaluate
 * directly, so no board is running. Each test starts from today's Riyadh timings with the clock at
 * Fajr's azan. It then steps the clock to each side of a boundary and compares the Result's kind,
 * display mode and prayer. The Friday test turns on the static Jumaa switch, and tearDown clears
 * it so later tests in the same JVM see an ordinary day.
 */
package com.bravonia.alrbea.announce;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.Enum.AnnouncementType;
import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Interface.PrayerTime;
import com.bravonia.alrbea.features.home.domain.ResolveHomeDisplayUseCase;
import com.bravonia.alrbea.features.home.domain.ResolveHomeDisplayUseCase.Kind;
import com.bravonia.alrbea.features.home.domain.ResolveHomeDisplayUseCase.Result;
import com.bravonia.alrbea.features.home.model.HomeDisplayMode;
import com.bravonia.alrbea.features.home.repository.HomeRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** What the board shows at the edges of a prayer's windows (the app's clock is Robolectric's). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.bravonia.alrbea")
public class ResolveHomeDisplayTest {
    private ResolveHomeDisplayUseCase useCase;

    @Before
    public void setUp() {
        // Puts today's timings in the session, so the times read from PrayerType below are the
        // ones the use case evaluates against.
        BoardClock.atTodaysFajr();
        useCase = new ResolveHomeDisplayUseCase(new HomeRepository(AppDriver.app()));
    }

    @After
    public void tearDown() {
        // The switch is static and outlives the test class; without this reset, a later test would
        // treat Dhuhr as Jumaa.
        PrayerTime.EnableJomaaForTesting = false;
    }

    private Result at(long millis, boolean jomaa) {
        // The app's package is instrumented, so evaluate reads this clock through
        // System.currentTimeMillis().
        SystemClock.setCurrentTimeMillis(millis);
        return useCase.evaluate(jomaa, false);
    }

    private static void expect(Result r, Kind kind, HomeDisplayMode mode, PrayerType prayer) {
        assertEquals(kind, r.getKind());
        assertEquals(mode, r.getDisplayMode());
        assertEquals(prayer, r.getPrayerType());
    }

    @Test
    public void asrWindowsChangeExactlyAtAzanIkamaAndLockEnd() {
        // The two gaps are asserted first because every boundary below is derived from them: for
        // an azan at 15:00, the ikama is at 15:20 and the lock ends at 15:30.
        PrayerTime asr = PrayerType.Asr.prayerTime;
        long azan = asr.getAzanTime();
        long ikama = asr.getIkamaTime();
        long unlock = asr.getTimeUntilUnlockPrayer();
        assertEquals(azan + 20 * 60000L, ikama);
        assertEquals(ikama + 10 * 60000L, unlock);

        // One millisecond before the azan, the board still counts down to Asr's azan.
        expect(at(azan - 1, false), Kind.NEXT_AZAN, HomeDisplayMode.PrayerTimes, PrayerType.Asr);
        Result r = at(azan, false);
        expect(r, Kind.AZAN, HomeDisplayMode.Azan, PrayerType.Asr);
        assertEquals(AnnouncementType.AZAN, r.getAnnouncement().type);
        // The azan screen lasts 4 minutes, and getSleepUntilMillis tells the caller when to
        // evaluate again; the next two checks land on that edge from each side.
        assertEquals(azan + 4 * 60000L, r.getSleepUntilMillis());
        expect(at(azan + 4 * 60000L - 1, false), Kind.AZAN, HomeDisplayMode.Azan, PrayerType.Asr);
        expect(at(azan + 4 * 60000L, false), Kind.NEXT_IKAMA, HomeDisplayMode.PrayerTimes, PrayerType.Asr);

        // ikama - 10 minutes is azan + 10 minutes, inside the wait between azan and ikama; it
        // sleeps until the last minute, where the mode changes.
        r = at(ikama - 10 * 60000L, false);
        expect(r, Kind.IKAMA, HomeDisplayMode.Announcement, PrayerType.Asr);
        assertEquals(AnnouncementType.BETWEEN_AZAN_AND_IKAMA, r.getAnnouncement().type);
        assertEquals(ikama - 60000L, r.getSleepUntilMillis());
        r = at(ikama - 60000L, false);
        expect(r, Kind.IKAMA, HomeDisplayMode.LastMinuteBeforeAzan, PrayerType.Asr);
        assertEquals(AnnouncementType.MINUTE_BEFORE_IKAMA, r.getAnnouncement().type);

        // From the ikama until unlock, the board is locked on Pray; the lock's end is inclusive of
        // unlock - 1 only, so at unlock itself the after-prayer athkar take over, still tagged
        // Asr.
        r = at(ikama, false);
        expect(r, Kind.PRAYER_LOCK, HomeDisplayMode.Pray, PrayerType.Asr);
        assertEquals(AnnouncementType.PRAY, r.getAnnouncement().type);
        assertEquals(unlock, r.getSleepUntilMillis());
        expect(at(unlock - 1, false), Kind.PRAYER_LOCK, HomeDisplayMode.Pray, PrayerType.Asr);
        expect(at(unlock, false), Kind.AFTER_PRAYER_ATHKAR, HomeDisplayMode.Athkar, PrayerType.Asr);
    }

    @Test
    public void fridayDhuhrIsTheKhutbaUntilItsLastMinute() {
        // With the switch on and true passed to evaluate, Dhuhr is handled as the Friday prayer.
        PrayerTime.EnableJomaaForTesting = true;
        PrayerTime dhuhr = PrayerType.Dhuhr.prayerTime;
        long ikama = dhuhr.getIkamaTime();
        // Jumaa's ikama comes the announcement's duration (10 minutes) after the azan.
        assertEquals(dhuhr.getAzanTime() + 10 * 60000L, ikama);

        // From the end of the 4-minute azan screen, the khutba replaces the between-azan
        // announcement. ikama - 60001 is its last millisecond, and ikama - 60000 starts the last
        // minute.
        expect(at(dhuhr.getAzanTime() + 4 * 60000L, true), Kind.IKAMA, HomeDisplayMode.Khutba, PrayerType.Dhuhr);
        expect(at(ikama - 60001L, true), Kind.IKAMA, HomeDisplayMode.Khutba, PrayerType.Dhuhr);
        expect(at(ikama - 60000L, true), Kind.IKAMA, HomeDisplayMode.LastMinuteBeforeAzan, PrayerType.Dhuhr);
        expect(at(ikama, true), Kind.PRAYER_LOCK, HomeDisplayMode.Pray, PrayerType.Dhuhr);
    }
}
