/*
 * Stores and reads tarawih and tahajjud preferences in Hawk, and each accessor picks the tarawih
 * or tahajjud key from an isTarawih flag. Enable state, selected option, tahajjud time and prayer
 * duration each sit under their own keys. buildRows turns stored times and durations into two
 * display rows. getDelayOfTarawih adds up minutes from isha settings. The option key is shared by
 * setEnabled, getSelectedOption and setSelectedOption, so after disabling, the option reads back
 * as its default of 1.
 */
package com.bravonia.alrbea.features.settings_prayer_times_tarawih.repository;

import android.content.Context;

import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_prayer_times.repository.PrayerTimesSettingsRepository;
import com.bravonia.alrbea.utils.core.time.TimeFormatter;
import com.bravonia.alrbea.utils.prayer.PrayerSettingsKeyResolver;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for tarawih and tahajjud preferences and their display rows.
 */
public class TarawihTahajjudRepository {

    public int screenTitleResId(boolean isTarawih) {
        return isTarawih ? R.string.tarawih_prayer : R.string.tahajjud_prayer;
    }

    public boolean isEnabled(boolean isTarawih) {
        // Returns false until a value has been stored for the chosen prayer.
        return Hawk.get(isTarawih ? "ramadanisEnabletarawihPrayer" : "ramadanisEnabletahajjudPrayer", false);
    }

    /** When disabling, the chosen option is deleted as well. */
    public void setEnabled(boolean isTarawih, boolean enabled) {
        Hawk.put(isTarawih ? "ramadanisEnabletarawihPrayer" : "ramadanisEnabletahajjudPrayer", enabled);
        if (!enabled) {
            // Once the key is deleted, getSelectedOption falls back to 1 until a new option is
            // saved.
            Hawk.delete(isTarawih ? "optionOfTarawihOfTarawih" : "optionOfTahajjudOfTahajjud");
        }
    }

    public int getSelectedOption(boolean isTarawih) {
        return Hawk.get(isTarawih ? "optionOfTarawihOfTarawih" : "optionOfTahajjudOfTahajjud", 1);
    }

    public void setSelectedOption(boolean isTarawih, int value) {
        Hawk.put(isTarawih ? "optionOfTarawihOfTarawih" : "optionOfTahajjudOfTahajjud", value);
    }

    public List<SubSettingAlrabeeaTimes> buildRows(Context context, boolean isTarawih) {
        List<SubSettingAlrabeeaTimes> rows = new ArrayList<>();

        long tarawihPrayTime = PrayerType.Tarawih.prayerTime.getAzanTime();
        long tahajjudPrayTime = PrayerType.Tahajjud.prayerTime.getAzanTime();
        // Isha's athkar-unlock time minus its azan time, in milliseconds, truncated to whole
        // minutes. For example, 1,830,000 ms gives 1,830 s and then 30 min.
        long durationTarawihTime = (PrayerType.Isha.prayerTime.getTimeUntilUnlockAthkar() - PrayerType.Isha.prayerTime.getAzanTime()) / 1000 / 60;

        // Tarawih shows its time formatted as HH:mm and passed through getTimeWith12, then a new
        // line with the isha minutes. Tahajjud is formatted straight as hh:mm a.
        String currentPrayTimesTitle = context.getString(R.string.current_prayer_time)
                + (isTarawih
                ? TimeFormatter.getTimeWith12(TimeFormatter.getTimeFormatted(tarawihPrayTime, "HH:mm")) + "\n" + context.getString(R.string.current_tarawih) + durationTarawihTime
                : TimeFormatter.getTimeFormatted(tahajjudPrayTime, "hh:mm a"));
        // Row order matters because the fragment passes a clicked row's position to the view
        // model: the time row is at position 0 and the duration row at position 1.
        SubSettingAlrabeeaTimes time = new SubSettingAlrabeeaTimes(currentPrayTimesTitle, ViewsAlrabeeaTimes.BUTTON, "تعديل", true);
        time.setShowEnableButton(false);
        rows.add(time);

        // Reads only the minutes key (the one without a trailing h), defaulting to 30, so the
        // hours stored by updateDuration are not part of this text.
        int durationOfTarawih = Hawk.get(isTarawih ? "ramadanDurationOfTarawih" : "ramadanDurationOfTahajjud", 30);
        SubSettingAlrabeeaTimes declarationOfPrayer = new SubSettingAlrabeeaTimes(context.getString(R.string.declaration_of_prayer) + "\n" + context.getString(R.string.the_time_it_takes_to_finish_prayer) + ":" + durationOfTarawih, ViewsAlrabeeaTimes.BUTTON, "تعديل", true);
        declarationOfPrayer.setShowEnableButton(false);
        rows.add(declarationOfPrayer);

        return rows;
    }

    public void updateTahajjudTime(int hour, int minute) {
        // Hour and minute are kept as two separate keys; until set, both getters return 0.
        Hawk.put("tahajjudPrayerTimeHour", hour);
        Hawk.put("tahajjudPrayerTimeMinute", minute);
    }

    public int getTahajjudHour() {
        return Hawk.get("tahajjudPrayerTimeHour", 0);
    }

    public int getTahajjudMinute() {
        return Hawk.get("tahajjudPrayerTimeMinute", 0);
    }

    /**
     * Hours go to the keys ending in "h" and minutes to the base keys, and buildRows and
     * getDurationMinutes read those same base keys.
     */
    public void updateDuration(boolean isTarawih, int hour, int minute) {
        if (isTarawih) {
            Hawk.put("ramadanDurationOfTarawihh", hour);
            Hawk.put("ramadanDurationOfTarawih", minute);
        } else {
            Hawk.put("ramadanDurationOfTahajjudh", hour);
            Hawk.put("ramadanDurationOfTahajjud", minute);
        }
    }

    public int getDurationHours(boolean isTarawih) {
        return Hawk.get(isTarawih ? "ramadanDurationOfTarawihh" : "ramadanDurationOfTahajjudh", 0);
    }

    public int getDurationMinutes(boolean isTarawih) {
        return Hawk.get(isTarawih ? "ramadanDurationOfTarawih" : "ramadanDurationOfTahajjud", 30);
    }

    /**
     * Minutes between isha and tarawih: a base of 5 plus each enabled isha setting
     * (prayer time announcement, time before or after prayer, adhan/iqama gap and
     * lock during prayer).
     */
    public int getDelayOfTarawih(Context context, boolean isRamadanSettings) {
        // The returned array is read by position below: name, pre/post time key, default
        // adhan–iqama gap, and the two enable keys.
        Object[] hawkKeys = PrayerSettingsKeyResolver.putPrayKey(context, "ishaPrayer", isRamadanSettings);

        int timeBetweenPrayers = 5;
        // With no keys resolved, only the base gap of 5 minutes is returned.
        if (hawkKeys == null) {
            return timeBetweenPrayers;
        }

        String nameOfPrayer = (String) hawkKeys[0];
        String timePreOrPostPray = (String) hawkKeys[1];
        int timeBetweenAdahanAndIhama = (int) hawkKeys[2];
        String isEnablePostOrPreToPray = (String) hawkKeys[3];
        String isEnableTimeBetweenAdanAndIhama = (String) hawkKeys[4];

        // This prefix selects the Ramadan or regular variant of each per-prayer key built below.
        String isRamadanSettingsKey = PrayerTimesSettingsRepository.ramadanKey(isRamadanSettings);

        // An enabled announcement adds a fixed 4 minutes.
        if (Hawk.get(isRamadanSettingsKey + "isEnableprayerTimeAnnouncement" + nameOfPrayer, false))
            timeBetweenPrayers += 4;

        // get time for add 'time before or after prayer' //
        if (Hawk.get(isEnablePostOrPreToPray, false))
            timeBetweenPrayers += Hawk.get(timePreOrPostPray, 0);

        // get time after hur Adan and befor ikama in min //
        if (Hawk.get(isEnableTimeBetweenAdanAndIhama, false))
            timeBetweenPrayers += Hawk.get(isRamadanSettingsKey + "timeBetweenAdanAndIkama" + nameOfPrayer, timeBetweenAdahanAndIhama);

        // A stored lock length takes precedence; otherwise the resolver's time to finish isha is
        // used.
        if (Hawk.get(isRamadanSettingsKey + "isEnablelockDuringPrayer" + nameOfPrayer, false))
            timeBetweenPrayers += Hawk.get(isRamadanSettingsKey + "lockDuringPrayer" + nameOfPrayer,
                    PrayerSettingsKeyResolver.getTimeToFinishThePrayer(context,
                            "ishaPrayer", isRamadanSettings));

        // Example: announcement on (+4), pre/post on with 10 stored, gap on with 15 stored, lock
        // off gives 5 + 4 + 10 + 15 = 34.
        return timeBetweenPrayers;
    }
}
