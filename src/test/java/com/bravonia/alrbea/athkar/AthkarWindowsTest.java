/*
 * Tests which athkar ResolveHomeDisplayUseCase picks at the edges of each window, and which image
 * and colours BuildAthkarOverlayUseCase gives them. Settings are written straight to Hawk and
 * HawkSettings instead of through the screens. Each test starts from today's Riyadh timings with
 * the clock at Fajr's azan, and the helper at() sets the clock and returns only the verdict's
 * kind. Window ends are inclusive: the last matching millisecond is the start plus the duration,
 * and one more gives the next azan.
 */
package com.bravonia.alrbea.athkar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.Enum.AthkarType;
import com.bravonia.alrbea.Enum.AzkarTheme;
import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.announce.BoardClock;
import com.bravonia.alrbea.features.home.domain.BuildAthkarOverlayUseCase;
import com.bravonia.alrbea.features.home.domain.ResolveHomeDisplayUseCase;
import com.bravonia.alrbea.features.home.domain.ResolveHomeDisplayUseCase.Kind;
import com.bravonia.alrbea.features.home.domain.ResolveHomeDisplayUseCase.Result;
import com.bravonia.alrbea.features.home.model.AthkarOverlayState;
import com.bravonia.alrbea.features.home.repository.HomeRepository;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** When the board shows which athkar, and the image and colours it shows them with. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.bravonia.alrbea")
public class AthkarWindowsTest {
    /**
     * One minute in milliseconds.
     */
    private static final long MIN = 60000L;
    private HomeRepository repository;
    private ResolveHomeDisplayUseCase useCase;

    @Before
    public void setUp() {
        BoardClock.atTodaysFajr();
        repository = new HomeRepository(AppDriver.app());
        useCase = new ResolveHomeDisplayUseCase(repository);
    }

    private Kind at(long millis) {
        SystemClock.setCurrentTimeMillis(millis);
        return useCase.evaluate(false, false).getKind();
    }

    @Test
    public void afterPrayerAthkarFollowTheLockForTheSetMinutes() {
        // The after-Asr duration is read from this key, so 7 here gives a 7-minute window from the
        // lock's end.
        Hawk.put("athkarsAfterasrPrayer", 7);
        long end = PrayerType.Asr.prayerTime.getTimeUntilUnlockPrayer();
        Result r;
        SystemClock.setCurrentTimeMillis(end);
        r = useCase.evaluate(false, false);
        assertEquals(Kind.AFTER_PRAYER_ATHKAR, r.getKind());
        assertEquals(PrayerType.Asr, r.getPrayerType());
        assertEquals(AthkarType.AfterPrayer, r.getAthkarType());
        // The use case asks to be woken at the window's end, end + 7 minutes.
        assertEquals(end + 7 * MIN, r.getSleepUntilMillis());
        assertEquals(Kind.AFTER_PRAYER_ATHKAR, at(end + 7 * MIN));
        assertEquals(Kind.NEXT_AZAN, at(end + 7 * MIN + 1));

        // With the after-Asr switch off, a time well inside the window falls back to the next
        // azan.
        Hawk.put("isEnableathkarsAfterasrPrayer", false);
        assertEquals(Kind.NEXT_AZAN, at(end + MIN));
    }

    @Test
    public void morningAndEveningWindowsFollowTheirAnchorOffsetAndDuration() {
        long sunrise = PrayerType.Sunrise.prayerTime.getAzanTime();
        // Defaults: 30 minutes before sunrise, for 5 minutes.
        assertEquals(Kind.MORNING_ATHKAR, at(sunrise - 30 * MIN));
        assertEquals(Kind.MORNING_ATHKAR, at(sunrise - 25 * MIN));

        // Type 2 with offset 10 and duration 15 (under athkarsmorningPrayer) puts the window at
        // sunrise + 10 to sunrise + 25.
        HawkSettings.setAzkarTimeType(AthkarType.MorningAthkar, 2);
        HawkSettings.setAzkarTimeDuration(AthkarType.MorningAthkar, 10);
        Hawk.put("athkarsmorningPrayer", 15);
        // One millisecond early, the board counts down to the next prayer, which after sunrise is
        // Duha.
        assertEquals(Kind.NEXT_AZAN, at(sunrise + 10 * MIN - 1));
        Result r = useCase.evaluate(false, false);
        assertEquals(PrayerType.Duha, r.getPrayerType());
        SystemClock.setCurrentTimeMillis(sunrise + 10 * MIN);
        r = useCase.evaluate(false, false);
        assertEquals(Kind.MORNING_ATHKAR, r.getKind());
        assertEquals(AthkarType.MorningAthkar, r.getAthkarType());
        assertEquals(sunrise + 25 * MIN, r.getSleepUntilMillis());
        assertEquals(Kind.MORNING_ATHKAR, at(sunrise + 25 * MIN));
        // With the morning switch off, sunrise + 11 minutes, inside the window, gives the next
        // azan instead.
        Hawk.put("isShowCitationForMorningTime", false);
        assertEquals(Kind.NEXT_AZAN, at(sunrise + 11 * MIN));

        // Evening: 45 minutes after Asr's azan.
        long asr = PrayerType.Asr.prayerTime.getAzanTime();
        // Type 0 and offset 45 anchor the evening window 45 minutes after Asr's azan; it starts
        // exactly there.
        HawkSettings.setAzkarTimeType(AthkarType.EveningAthkar, 0);
        HawkSettings.setAzkarTimeDuration(AthkarType.EveningAthkar, 45);
        assertEquals(Kind.NEXT_AZAN, at(asr + 45 * MIN - 1));
        assertEquals(Kind.EVENING_ATHKAR, at(asr + 45 * MIN));
    }

    @Test
    public void overlayTakesTheThemesImageForTheTypeAndOrientationAndItsColours() {
        // Nothing is set for the theme, so this first overlay comes from the default settings,
        // which the expected path shows to be the FIFTH theme.
        BuildAthkarOverlayUseCase build = new BuildAthkarOverlayUseCase(repository);
        AthkarOverlayState overlay = build.build(AthkarType.AfterPrayer, PrayerType.Maghrib);
        assertTrue(overlay.isVisible());
        // The path is the theme's directory plus a file chosen by athkar type and prayer; the
        // colour resource goes with it.
        assertEquals(AzkarTheme.FIFTH.getDir() + "/fmwhiteh.png", overlay.getImagePath());
        assertEquals(R.color.athkar_fourth_background, overlay.getTimeLayoutBackgroundRes());
        assertTrue(overlay.isShowTimeStrip());

        HawkSettings.setCurrentAzkarTheme(AzkarTheme.FIRST);
        // Turning off the time with athkar removes the time strip from the overlay; the theme
        // change alters both the file and the colours.
        HawkSettings.setEnableTimeWithAzkar(false);
        overlay = build.build(AthkarType.EveningAthkar, PrayerType.Maghrib);
        assertEquals(AzkarTheme.FIRST.getDir() + "/athkare.png", overlay.getImagePath());
        assertEquals(R.color.theme1_time_layout_evening, overlay.getTimeLayoutBackgroundRes());
        assertEquals(R.color.white, overlay.getTimeTextColorRes());
        assertEquals(false, overlay.isShowTimeStrip());
        // Under the same FIRST theme, after-prayer athkar for Asr take a different file from the
        // evening athkar above.
        assertEquals(AzkarTheme.FIRST.getDir() + "/allwhiteh.png", build.build(AthkarType.AfterPrayer, PrayerType.Asr).getImagePath());
    }
}
