/*
 * Builds the rows shown on the athkar settings screens and reads and writes their values in Hawk
 * key-value storage. The hub gets its grid span, one row per title, and a mapping from clicked
 * position to destination. The after-prayer screen gets six rows whose order matches the cases in
 * applyAfterPrayerChange. The morning and evening, citation and al-ahadeth methods each read or
 * write fixed keys directly. The class keeps no state besides the span constant, so each read goes
 * back to storage and shows the latest write.
 */
package com.bravonia.alrbea.features.settings_athkars.repository;

import android.content.Context;

import com.bravonia.alrbea.Enum.AthkarType;
import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Interface.PrayerTime;
import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;
import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_athkars.model.AthkarsHubDestination;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;
import com.bravonia.alrbea.utils.core.time.TimeFormatter;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class AthkarsSettingsRepository {

    private static final int HUB_GRID_SPAN = 2;

    public int getHubGridSpanCount() {
        return HUB_GRID_SPAN;
    }

    /**
     * One row per entry of the title array; the row count comes from that array, not from the
     * image list.
     */
    public List<SettingAlrabeeaTimes> buildHubSettingsRows(Context context) {
        List<SettingAlrabeeaTimes> SettingAlrabeeaTimesList = new ArrayList<>();
        String[] tilte = context.getResources().getStringArray(R.array.athkars_title);
        int[] imageIds = {R.drawable.ackernight, R.drawable.ackersleh};
        for (int i = 0; i < tilte.length; i++) {
            // The first two titles get their own images and every later title falls back to the
            // shared one, e.g. with three titles index 2 gets R.drawable.acker.
            int imageResId = (i < imageIds.length) ? imageIds[i] : R.drawable.acker;
            SettingAlrabeeaTimesList.add(new SettingAlrabeeaTimes(tilte[i], "", imageResId));
        }
        return SettingAlrabeeaTimesList;
    }

    /**
     * Only 0 and 1 are mapped explicitly; every other value, including negatives, opens
     * AL_AHADETH.
     */
    public AthkarsHubDestination destinationForPosition(int position) {
        switch (position) {
            case 0:
                return AthkarsHubDestination.MORNING_EVENING;
            case 1:
                return AthkarsHubDestination.AFTER_PRAYER;
            default:
                return AthkarsHubDestination.AL_AHADETH;
        }
    }

    public List<SubSettingAlrabeeaTimes> buildAfterPrayerRows(Context context) {
        List<SubSettingAlrabeeaTimes> subSettingAlrabeeaTimesList = new ArrayList<>();
        // Used both as the displayed fallback when no duration is stored and, through the literal
        // 5 in applyAfterPrayerChange, as the value written on re-enable.
        int afterPrayerDefault = 5;
        // Row order here defines the positions 0 to 5 that applyAfterPrayerChange switches on, so
        // reordering these lines needs the same change there.
        subSettingAlrabeeaTimesList.add(buildAfterPrayerRow(context, R.string.fajr_prayer, "athkarsAfterfajrPrayer", afterPrayerDefault, "isEnableathkarsAfterfajrPrayer", true));
        subSettingAlrabeeaTimesList.add(buildAfterPrayerRow(context, R.string.dhuhr_prayer, "athkarsAfterdhuhrPrayer", afterPrayerDefault, "isEnableathkarsAfterdhuhrPrayer", true));
        subSettingAlrabeeaTimesList.add(buildAfterPrayerRow(context, R.string.asr_prayer, "athkarsAfterasrPrayer", afterPrayerDefault, "isEnableathkarsAfterasrPrayer", true));
        subSettingAlrabeeaTimesList.add(buildAfterPrayerRow(context, R.string.maghrib_prayer, "athkarsAftermaghribPrayer", afterPrayerDefault, "isEnableathkarsAftermaghribPrayer", true));
        subSettingAlrabeeaTimesList.add(buildAfterPrayerRow(context, R.string.isha_prayer, "athkarsAfterishaPrayer", afterPrayerDefault, "isEnableathkarsAfterishaPrayer", true));
        subSettingAlrabeeaTimesList.add(buildAfterPrayerRow(context, R.string.jomaa_prayer, "athkarsAfterjomaaPrayer", afterPrayerDefault, "isEnableathkarsAfterjomaaPrayer", true));
        return subSettingAlrabeeaTimesList;
    }

    public void applyAfterPrayerChange(int position, ViewsAlrabeeaTimes viewType, int subPosition) {
        // For the enable button, subPosition 1 means switched on
        boolean enable = subPosition == 1;
        // Positions outside 0 to 5 fall to the default and change nothing.
        switch (position) {
            case 0:
                if (viewType == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    updateAfterPrayerEnable("isEnableathkarsAfterfajrPrayer", "athkarsAfterfajrPrayer", 5, enable);
                } else {
                    // Any view type other than the enable button is treated as a duration change,
                    // with subPosition stored as the new minutes value.
                    Hawk.put("athkarsAfterfajrPrayer", subPosition);
                }
                break;
            case 1:
                if (viewType == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    updateAfterPrayerEnable("isEnableathkarsAfterdhuhrPrayer", "athkarsAfterdhuhrPrayer", 5, enable);
                } else {
                    Hawk.put("athkarsAfterdhuhrPrayer", subPosition);
                }
                break;
            case 2:
                if (viewType == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    updateAfterPrayerEnable("isEnableathkarsAfterasrPrayer", "athkarsAfterasrPrayer", 5, enable);
                } else {
                    Hawk.put("athkarsAfterasrPrayer", subPosition);
                }
                break;
            case 3:
                if (viewType == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    updateAfterPrayerEnable("isEnableathkarsAftermaghribPrayer", "athkarsAftermaghribPrayer", 5, enable);
                } else {
                    Hawk.put("athkarsAftermaghribPrayer", subPosition);
                }
                break;
            case 4:
                if (viewType == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    updateAfterPrayerEnable("isEnableathkarsAfterishaPrayer", "athkarsAfterishaPrayer", 5, enable);
                } else {
                    Hawk.put("athkarsAfterishaPrayer", subPosition);
                }
                break;
            case 5:
                if (viewType == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    updateAfterPrayerEnable("isEnableathkarsAfterjomaaPrayer", "athkarsAfterjomaaPrayer", 5, enable);
                } else {
                    Hawk.put("athkarsAfterjomaaPrayer", subPosition);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Turning a prayer off deletes its duration so a later read falls back to the default. Turning
     * it on overwrites any earlier value with the default, e.g. a stored 12 becomes 5 after off
     * then on.
     */
    private void updateAfterPrayerEnable(String enableKey, String durationKey, int defaultDuration, boolean enabled) {
        Hawk.put(enableKey, enabled);
        if (!enabled) {
            Hawk.delete(durationKey);
        } else {
            Hawk.put(durationKey, defaultDuration);
        }
    }

    private SubSettingAlrabeeaTimes buildAfterPrayerRow(Context context, int titleRes, String durationKey, int durationDefault, String enableKey, boolean enableDefault) {
        // The shown value is the stored duration, or durationDefault when the key is missing.
        SubSettingAlrabeeaTimes row = new SubSettingAlrabeeaTimes(
                context.getString(titleRes),
                ViewsAlrabeeaTimes.ADD_MINUS_NUMBER,
                context.getString(R.string.duration_of_after_prayer),
                Hawk.get(durationKey, durationDefault),
                false
        );
        row.setShowEnableButton(true);
        // The enable state falls back to enableDefault when the key was never written.
        row.setEnable(Hawk.get(enableKey, enableDefault));
        return row;
    }

    public String getMorningScheduleText() {
        // Produces two lines: the morning label and its stored duration, then the remind label and
        // the announce time in 12-hour "hh:mm a" form.
        return LocaleResources.getAzkarTimeTypeText(AthkarType.MorningAthkar)
                + ":" + HawkSettings.getAzkarTimeDuration(AthkarType.MorningAthkar)
                + "\n" + LocaleResources.getString(R.string.remind_time) + ":"
                + TimeFormatter.getTimeFormatted(PrayerTime.getTimeToAnnounceAthkar(AthkarType.MorningAthkar), "hh:mm a");
    }

    public String getEveningScheduleText() {
        return LocaleResources.getAzkarTimeTypeText(AthkarType.EveningAthkar)
                + ":" + HawkSettings.getAzkarTimeDuration(AthkarType.EveningAthkar)
                + "\n" + LocaleResources.getString(R.string.remind_time) + ":"
                + TimeFormatter.getTimeFormatted(PrayerTime.getTimeToAnnounceAthkar(AthkarType.EveningAthkar), "hh:mm a");
    }

    public SubSettingAlrabeeaTimes buildMorningDurationRow(Context context) {
        return new SubSettingAlrabeeaTimes(
                context.getString(R.string.citation_for_morning),
                ViewsAlrabeeaTimes.ADD_MINUS_NUMBER,
                context.getString(R.string.duration_of_after_prayer),
                Hawk.get("athkarsmorningPrayer", 5),
                false
        );
    }

    public SubSettingAlrabeeaTimes buildEveningDurationRow(Context context) {
        return new SubSettingAlrabeeaTimes(
                context.getString(R.string.citation_for_evening),
                ViewsAlrabeeaTimes.ADD_MINUS_NUMBER,
                context.getString(R.string.duration_of_after_prayer) + ".",
                Hawk.get("athkarsevningPrayer", 5),
                false
        );
    }

    public boolean isMorningCitationEnabled() {
        // Reads only the Show key; the setter below also writes the There key, so both stay equal
        // when changed through this class.
        return Hawk.get("isShowCitationForMorningTime", true);
    }

    public boolean isEveningCitationEnabled() {
        return Hawk.get("isShowCitationForEveningTime", true);
    }

    public void setMorningCitationEnabled(boolean enabled) {
        Hawk.put("isThereCitationForMorningTime", enabled);
        Hawk.put("isShowCitationForMorningTime", enabled);
    }

    public void setEveningCitationEnabled(boolean enabled) {
        Hawk.put("isThereCitationForEveningTime", enabled);
        Hawk.put("isShowCitationForEveningTime", enabled);
    }

    public void updateMorningDuration(int value) {
        Hawk.put("athkarsmorningPrayer", value);
    }

    public void updateEveningDuration(int value) {
        Hawk.put("athkarsevningPrayer", value);
    }

    public void updateMorningOrEveningDuration(String tag, Context context, int value) {
        // The tag is trimmed and compared with the evening title; any other tag, including the
        // morning title, updates the morning duration.
        if (tag.trim().equals(context.getString(R.string.citation_for_evening))) {
            updateEveningDuration(value);
        } else {
            updateMorningDuration(value);
        }
    }

    public boolean isAlAhadethEnabled() {
        return Hawk.get("isEnablealAhadeth", false);
    }

    public void setAlAhadethEnabled(boolean enabled) {
        Hawk.put("isEnablealAhadeth", enabled);
        // Disabling removes both stored forms of the duration, so getAlAhadethDurationText then
        // returns "00:00:00".
        if (!enabled) {
            Hawk.delete("alAhadethDurationString");
            Hawk.delete("alAhadethDurationLong");
        }
    }

    public String getAlAhadethDurationText() {
        return Hawk.get("alAhadethDurationString", "00:00:00");
    }

    public void setAlAhadethDuration(int hour, int minute, int second) {
        // Both forms are written together so text and milliseconds agree, e.g. 1, 2, 3 gives
        // "01:02:03" and 3,600,000 + 120,000 + 3,000 = 3,723,000 ms. The long literals keep the
        // products in long arithmetic.
        String duration = String.format("%02d:%02d:%02d", hour, minute, second);
        Hawk.put("alAhadethDurationString", duration);
        Hawk.put("alAhadethDurationLong", (hour * 3600000L) + (minute * 60000L) + (second * 1000L));
    }

    /**
     * Expects the stored text to have three colon-separated integer parts, as written by
     * setAlAhadethDuration or the default; it returns them as hour, minute, second.
     */
    public int[] parseAlAhadethDuration() {
        int[] values = new int[3];
        String[] parts = getAlAhadethDurationText().split(":");
        values[0] = Integer.parseInt(parts[0]);
        values[1] = Integer.parseInt(parts[1]);
        values[2] = Integer.parseInt(parts[2]);
        return values;
    }
}
