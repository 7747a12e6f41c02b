/*
 * Builds the setting rows for one prayer's detail screen and writes the user's edits back to Hawk
 * storage. A caller first gets a PrayerContext from resolveContext, which fixes the prayer's
 * storage keys and defaults. buildRows then reads current values under those keys to fill each
 * row, and applySettingChange takes the same context plus a changed row and stores the new value.
 * Most keys on both sides carry the prefix from PrayerTimesSettingsRepository.ramadanKey, so
 * Ramadan and regular settings are stored apart. Each row carries a PrayerTimeSettingItem tag,
 * which is how applySettingChange knows which keys a change touches.
 */
package com.bravonia.alrbea.features.settings_prayer_times_detail.repository;

import android.content.Context;

import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Interface.PrayerTime;
import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_prayer_times.repository.PrayerTimesSettingsRepository;
import com.bravonia.alrbea.features.settings_prayer_times_detail.model.PrayerTimeSettingItem;
import com.bravonia.alrbea.utils.prayer.PrayerSettingsKeyResolver;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class PrayerTimesDetailRepository {

    /**
     * Immutable bundle of the per-prayer storage keys and defaults that buildRows and
     * applySettingChange share, so both read and write the same keys for a given prayer, Ramadan
     * mode and Friday flag.
     */
    public static final class PrayerContext {
        public final PrayerType prayerType;
        public final String nameOfPrayer;
        public final String nameOfPrayerKey;
        public final String postOrPreToPrayKey;
        public final int timeBetweenAdanAndIkamaDefault;
        public final String isEnablePostOrPrePrayKey;
        public final String isEnableTimeBetweenAdanAndIkamaKey;
        public final String isEnableTimeOfIkamaKey;
        public final String timeOfIkamaDefault;
        public final boolean isRamadanSettings;
        public final boolean isJomaa;
        /**
         * Taken from the PrayerType in the constructor; the Friday announcement row reads its
         * toggle state from it instead of from Hawk.
         */
        public final PrayerTime prayerTime;

        PrayerContext(
                PrayerType prayerType,
                String nameOfPrayer,
                String nameOfPrayerKey,
                String postOrPreToPrayKey,
                int timeBetweenAdanAndIkamaDefault,
                String isEnablePostOrPrePrayKey,
                String isEnableTimeBetweenAdanAndIkamaKey,
                String isEnableTimeOfIkamaKey,
                String timeOfIkamaDefault,
                boolean isRamadanSettings,
                boolean isJomaa) {
            this.prayerType = prayerType;
            this.nameOfPrayer = nameOfPrayer;
            this.nameOfPrayerKey = nameOfPrayerKey;
            this.postOrPreToPrayKey = postOrPreToPrayKey;
            this.timeBetweenAdanAndIkamaDefault = timeBetweenAdanAndIkamaDefault;
            this.isEnablePostOrPrePrayKey = isEnablePostOrPrePrayKey;
            this.isEnableTimeBetweenAdanAndIkamaKey = isEnableTimeBetweenAdanAndIkamaKey;
            this.isEnableTimeOfIkamaKey = isEnableTimeOfIkamaKey;
            this.timeOfIkamaDefault = timeOfIkamaDefault;
            this.isRamadanSettings = isRamadanSettings;
            this.isJomaa = isJomaa;
            this.prayerTime = prayerType.prayerTime;
        }
    }

    /**
     * For Friday the name is forced to "jomaaPrayer" whatever prayerType is; otherwise it is the
     * type's non-Ramadan key. The resolver's array is read by position: 0 the prayer key, 1 the
     * adjust-offset key, 2 the azan-to-ikama default, 3 to 5 the three enable keys, 6 the
     * fixed-ikama default. Position 2 is unboxed to int, so it must be a non-null Integer.
     */
    public PrayerContext resolveContext(Context context, PrayerType prayerType, boolean isRamadanSettings, boolean isJomaa) {
        String nameOfPrayer = isJomaa ? "jomaaPrayer" : PrayerTimesSettingsRepository.prayerKeyForType(prayerType, false);
        Object[] keys = PrayerSettingsKeyResolver.putPrayKey(context, nameOfPrayer, isRamadanSettings);
        // With no resolved keys, the plain prayer name doubles as the key and every other key and
        // default is left empty or zero.
        if (keys == null) {
            return new PrayerContext(prayerType, nameOfPrayer, nameOfPrayer, "", 0, "", "", "", "", isRamadanSettings, isJomaa);
        }
        return new PrayerContext(
                prayerType,
                nameOfPrayer,
                (String) keys[0],
                (String) keys[1],
                (Integer) keys[2],
                (String) keys[3],
                (String) keys[4],
                (String) keys[5],
                (String) keys[6],
                isRamadanSettings,
                isJomaa);
    }

    /**
     * Friday always takes the fixed Friday title whatever prayerType is passed; other prayers use
     * the type's full-name resource.
     */
    public int titleResIdFor(PrayerType prayerType, boolean isJomaa) {
        return isJomaa ? R.string.jomaa_prayer : prayerType.FullString_R_ID;
    }

    /**
     * Rows come in display order: announcement and time-adjust first, then either two Friday rows
     * or three ikama rows, then the lock-during-prayer row, plus two extra rows for Fajr. For
     * example Dhuhr gives 6 rows, Fajr 8 and Friday 5, since Friday's name is "jomaaPrayer" and
     * never matches the Fajr check.
     */
    public List<SubSettingAlrabeeaTimes> buildRows(Context context, PrayerContext ctx) {
        List<SubSettingAlrabeeaTimes> subSettings = new ArrayList<>();
        // Computed once and passed to every row builder, so all rows read under the same prefix
        // that applySettingChange writes.
        String ramadanKey = PrayerTimesSettingsRepository.ramadanKey(ctx.isRamadanSettings);

        SubSettingAlrabeeaTimes item = new SubSettingAlrabeeaTimes(context.getString(R.string.prayer_time_announcement),
                ViewsAlrabeeaTimes.TEXT_VIEW, context.getString(R.string.show_prayer_time_announcement_for_four_minutes));
        item.setShowEnableButton(true);
        // The announcement toggle defaults to on when nothing is stored; its key is built the same
        // way in the PrayerTimeAnnouncement case of applySettingChange.
        item.setEnable(Hawk.get(ramadanKey + "isEnableprayerTimeAnnouncement" + ctx.nameOfPrayerKey, true));
        item.setisShowSpace(true);
        item.setEnabled(true);
        item.setisPray(true);
        item.setTag(PrayerTimeSettingItem.PrayerTimeAnnouncement);
        subSettings.add(item);

        // The localized prayer name is appended to both texts; the stored offset defaults to 0.
        SubSettingAlrabeeaTimes adjustTimeItem = new SubSettingAlrabeeaTimes(
                context.getString(R.string.edit_pray_time) + " " + getNameOfPrayer(context, ctx.nameOfPrayer),
                ViewsAlrabeeaTimes.ADD_MINUS_NUMBER,
                context.getString(R.string.edit_pray_time) + " " + getNameOfPrayer(context, ctx.nameOfPrayer),
                Hawk.get(ctx.postOrPreToPrayKey, 0));
        adjustTimeItem.setShowEnableButton(true);
        adjustTimeItem.setisShowSpace(true);
        adjustTimeItem.setEnabled(false);
        // Unlike the announcement row, this toggle defaults to off.
        adjustTimeItem.setEnable(Hawk.get(ctx.isEnablePostOrPrePrayKey, false));
        adjustTimeItem.setisPray(true);
        adjustTimeItem.setTag(PrayerTimeSettingItem.AdjustPrayerTime);
        subSettings.add(adjustTimeItem);

        // Friday gets a fixed-time row and an announcement row but no separate azan-to-ikama row;
        // applySettingChange mirrors the Friday announcement value into the azan-to-ikama keys
        // instead.
        if (ctx.isJomaa) {
            subSettings.add(buildJomaaIkamaTimeRow(context, ctx, ramadanKey));
            subSettings.add(buildJomaaAnnouncementRow(context, ctx, ramadanKey));
        } else {
            subSettings.add(buildTimeBetweenAzanAndIkamaRow(context, ctx, ramadanKey));
            subSettings.add(buildFixedIkamaTimeRow(context, ctx, ramadanKey));
            subSettings.add(buildIkamaAnnouncementRow(context, ctx, ramadanKey));
        }
        subSettings.add(buildPrayingTimeRow(context, ctx, ramadanKey));
        // Case-insensitive match on the resolved name, so this fires for Fajr only when isJomaa is
        // false.
        if (ctx.nameOfPrayer.equalsIgnoreCase("fajrPrayer")) {
            subSettings.add(buildFajrJomaaPrayingTimeRow(context, ctx, ramadanKey));
            subSettings.add(buildDuhaAnnouncementRow(context, ctx, ramadanKey));
        }
        return subSettings;
    }

    /**
     * subPosition carries two meanings: for an ENABLE_BUTTON event it is the toggle state, 1
     * meaning on and anything else off; for other view types it is the new number, stored as-is.
     * Nothing is returned, so the caller must rebuild the rows to see derived changes such as one
     * toggle switching another off.
     */
    public void applySettingChange(Context context, PrayerContext ctx, SubSettingAlrabeeaTimes item, ViewsAlrabeeaTimes viewType, int subPosition) {
        boolean value = subPosition == 1;
        String ramadanKey = PrayerTimesSettingsRepository.ramadanKey(ctx.isRamadanSettings);
        // Every row from buildRows carries a PrayerTimeSettingItem tag; an item without one gives
        // null here and the switch throws NullPointerException.
        switch ((PrayerTimeSettingItem) item.getTag()) {
            case PrayerTimeAnnouncement:
                Hawk.put(ramadanKey + "isEnableprayerTimeAnnouncement" + ctx.nameOfPrayerKey, value);
                break;
            case AdjustPrayerTime:
                // Both toggle branches store an offset of 0; any other view type stores
                // subPosition as the offset.
                if (viewType == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    Hawk.put(ctx.isEnablePostOrPrePrayKey, value);
                    if (!value) Hawk.put(ramadanKey + "postOrPreToPray" + ctx.nameOfPrayerKey, 0);
                    else Hawk.put(ctx.isRamadanSettings ? ctx.postOrPreToPrayKey : ctx.postOrPreToPrayKey, 0);
                } else Hawk.put(ramadanKey + "postOrPreToPray" + ctx.nameOfPrayerKey, subPosition);
                break;
            case TimeBetweenAzanAndIkama:
                // Enabling the azan-to-ikama gap turns the fixed ikama time off first, so at most
                // one ikama mode is on; disabling the gap leaves the fixed-time flag untouched.
                if (viewType == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    if (value) Hawk.put(ctx.isEnableTimeOfIkamaKey, false);
                    Hawk.put(ctx.isEnableTimeBetweenAdanAndIkamaKey, value);
                } else Hawk.put(ramadanKey + "timeBetweenAdanAndIkama" + ctx.nameOfPrayerKey, subPosition);
                break;
            case FixedIkamaTime:
                // The reverse rule: enabling a fixed time turns the gap off, except on Friday,
                // where the gap flag is driven by the announcement row instead.
                if (viewType == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    Hawk.put(ctx.isEnableTimeOfIkamaKey, value);
                    if (value && !ctx.isJomaa) Hawk.put(ctx.isEnableTimeBetweenAdanAndIkamaKey, false);
                } else Hawk.put(ramadanKey + "timeOfIkama" + ctx.nameOfPrayerKey, item.getPositionDefaultValueString());
                break;
            case IkamaAnnouncementDuration:
                // On Friday the announcement row stands in for the azan-to-ikama row, so its
                // toggle and number are also written to the timeBetweenAdanAndIkama keys; for
                // example Friday with subPosition 20 stores 20 under both
                // announcementShowTimeIkama and timeBetweenAdanAndIkama.
                if (viewType == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    Hawk.put(ramadanKey + "isEnableannouncementShowTimeIkama" + ctx.nameOfPrayerKey, value);
                    if (ctx.isJomaa) Hawk.put(ramadanKey + "isEnabletimeBetweenAdanAndIkama" + ctx.nameOfPrayerKey, value);
                } else {
                    Hawk.put(ramadanKey + "announcementShowTimeIkama" + ctx.nameOfPrayerKey, subPosition);
                    if (ctx.isJomaa) Hawk.put(ramadanKey + "timeBetweenAdanAndIkama" + ctx.nameOfPrayerKey, subPosition);
                }
                break;
            case PrayingTime:
                // Disabling the lock stores 0; enabling stores the resolver's default finish time
                // rather than an earlier value, so a custom duration set before disabling is not
                // kept.
                if (viewType == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    Hawk.put(ramadanKey + "isEnablelockDuringPrayer" + ctx.nameOfPrayerKey, value);
                    if (!value) Hawk.put(ramadanKey + "lockDuringPrayer" + ctx.nameOfPrayerKey, 0);
                    else Hawk.put(ramadanKey + "lockDuringPrayer" + ctx.nameOfPrayerKey,
                            PrayerSettingsKeyResolver.getTimeToFinishThePrayer(context, ctx.nameOfPrayerKey, ctx.isRamadanSettings));
                } else Hawk.put(ramadanKey + "lockDuringPrayer" + ctx.nameOfPrayerKey, subPosition);
                break;
            case FajrPrayingTimeDuringJomaa:
                // Same pattern as PrayingTime but under the Fajr-on-Friday key, with the Friday
                // finish time as the restored default. For Fajr the key ends in
                // "fajrPrayerjomaaPrayer" because nameOfPrayer is joined directly to
                // "jomaaPrayer".
                if (viewType == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    Hawk.put(ramadanKey + "isEnablelockDuringPrayer" + ctx.nameOfPrayer + "jomaaPrayer", value);
                    if (!value) Hawk.put(ramadanKey + "lockDuringPrayer" + ctx.nameOfPrayer + "jomaaPrayer", 0);
                    else Hawk.put(ramadanKey + "lockDuringPrayer" + ctx.nameOfPrayer + "jomaaPrayer",
                            PrayerSettingsKeyResolver.getTimeToFinishThePrayer(context, "jomaaPrayer", ctx.isRamadanSettings));
                } else Hawk.put(ramadanKey + "lockDuringPrayer" + ctx.nameOfPrayer + "jomaaPrayer", subPosition);
                break;
            case DuhaPrayerAnnouncement:
                // Duha is stored under a fixed key, not one built from ramadanKey. This key and its
                // default must match the ones in buildDuhaAnnouncementRow, or the row reads a value
                // that is never written.
                String duhaKey = ctx.isRamadanSettings ? "ramadanpostOrPreToPrayduhaPrayer" : "postOrPreToPrayduhaPrayer";
                int duhaDefault = ctx.isRamadanSettings ? 15 : 15;
                if (viewType == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    // The Duha toggle key still carries the Ramadan prefix, unlike duhaKey;
                    // enabling resets the lead time to duhaDefault and disabling sets it to 0.
                    Hawk.put(ramadanKey + "isEnableprayerTimeAnnouncementduhaPrayer", value);
                    if (!value) Hawk.put(duhaKey, 0);
                    else Hawk.put(duhaKey, duhaDefault);
                } else Hawk.put(duhaKey, subPosition);
                break;
        }
    }

    /**
     * Shares its storage key and tag with buildFixedIkamaTimeRow, so its edits go through the
     * FixedIkamaTime case, but it sets no prayer marker. Since isJomaa is true here, its toggle
     * defaults to on when nothing is stored.
     */
    private SubSettingAlrabeeaTimes buildJomaaIkamaTimeRow(Context context, PrayerContext ctx, String ramadanKey) {
        SubSettingAlrabeeaTimes item = new SubSettingAlrabeeaTimes(context.getString(R.string.time_ofjomaaa),
                ViewsAlrabeeaTimes.TIME_PICKER, "",
                Hawk.get(ramadanKey + "timeOfIkama" + ctx.nameOfPrayerKey, ctx.timeOfIkamaDefault));
        item.setShowEnableButton(true);
        item.setEnable(Hawk.get(ctx.isEnableTimeOfIkamaKey, ctx.isJomaa));
        item.setEnabled(true);
        item.setTag(PrayerTimeSettingItem.FixedIkamaTime);
        return item;
    }

    /**
     * Tagged IkamaAnnouncementDuration, so its edits also update the azan-to-ikama keys. The
     * number defaults to the resolver's announcement time for Friday, while the toggle comes from
     * the PrayerTime, not from Hawk.
     */
    private SubSettingAlrabeeaTimes buildJomaaAnnouncementRow(Context context, PrayerContext ctx, String ramadanKey) {
        SubSettingAlrabeeaTimes item = new SubSettingAlrabeeaTimes(context.getString(R.string.time_between_adan_and_jomaa),
                ViewsAlrabeeaTimes.ADD_MINUS_NUMBER, "",
                Hawk.get(ramadanKey + "announcementShowTimeIkama" + ctx.nameOfPrayerKey,
                        PrayerSettingsKeyResolver.getAnnouncementShowTimeDefault(context, ctx.nameOfPrayer, ctx.isRamadanSettings)), false);
        item.setShowEnableButton(true);
        item.setEnable(ctx.prayerTime.isAllowedToAnnounceIkama());
        item.setEnabled(true);
        item.setisPray(true);
        item.setisShowSpace(true);
        item.setTag(PrayerTimeSettingItem.IkamaAnnouncementDuration);
        return item;
    }

    /**
     * The gap toggle defaults to on while the fixed-time toggle defaults to off for non-Friday
     * prayers, so with nothing stored the gap mode is the active one; the gap number defaults to
     * the value resolved in PrayerContext.
     */
    private SubSettingAlrabeeaTimes buildTimeBetweenAzanAndIkamaRow(Context context, PrayerContext ctx, String ramadanKey) {
        SubSettingAlrabeeaTimes item = new SubSettingAlrabeeaTimes(context.getString(R.string.time_between_adan_and_ikama),
                ViewsAlrabeeaTimes.ADD_MINUS_NUMBER, "",
                Hawk.get(ramadanKey + "timeBetweenAdanAndIkama" + ctx.nameOfPrayerKey, ctx.timeBetweenAdanAndIkamaDefault), false);
        item.setShowEnableButton(true);
        item.setisShowSpace(true);
        item.setEnabled(true);
        item.setEnable(Hawk.get(ctx.isEnableTimeBetweenAdanAndIkamaKey, true));
        item.setTag(PrayerTimeSettingItem.TimeBetweenAzanAndIkama);
        return item;
    }

    /**
     * Uses the same timeOfIkama key as the Friday time row; the default time string comes from
     * PrayerContext.
     */
    private SubSettingAlrabeeaTimes buildFixedIkamaTimeRow(Context context, PrayerContext ctx, String ramadanKey) {
        SubSettingAlrabeeaTimes item = new SubSettingAlrabeeaTimes(context.getString(R.string.time_of_ikama),
                ViewsAlrabeeaTimes.TIME_PICKER, "",
                Hawk.get(ramadanKey + "timeOfIkama" + ctx.nameOfPrayerKey, ctx.timeOfIkamaDefault));
        item.setShowEnableButton(true);
        item.setEnable(Hawk.get(ctx.isEnableTimeOfIkamaKey, ctx.isJomaa));
        item.setEnabled(true);
        item.setisPray(true);
        item.setTag(PrayerTimeSettingItem.FixedIkamaTime);
        return item;
    }

    /**
     * Toggle and number are read from keys built from ramadanKey, matching the
     * IkamaAnnouncementDuration case.
     */
    private SubSettingAlrabeeaTimes buildIkamaAnnouncementRow(Context context, PrayerContext ctx, String ramadanKey) {
        SubSettingAlrabeeaTimes item = new SubSettingAlrabeeaTimes(context.getString(R.string.announcement_show_time),
                ViewsAlrabeeaTimes.ADD_MINUS_NUMBER, "",
                Hawk.get(ramadanKey + "announcementShowTimeIkama" + ctx.nameOfPrayerKey,
                        PrayerSettingsKeyResolver.getAnnouncementShowTimeDefault(context, ctx.nameOfPrayer, ctx.isRamadanSettings)), false);
        item.setShowEnableButton(true);
        item.setEnable(Hawk.get(ramadanKey + "isEnableannouncementShowTimeIkama" + ctx.nameOfPrayerKey, true));
        item.setEnabled(true);
        item.setisPray(true);
        item.setisShowSpace(true);
        item.setTag(PrayerTimeSettingItem.IkamaAnnouncementDuration);
        return item;
    }

    /**
     * The lock duration defaults to the resolver's finish time for this prayer and the toggle to
     * on; Friday changes only the description text.
     */
    private SubSettingAlrabeeaTimes buildPrayingTimeRow(Context context, PrayerContext ctx, String ramadanKey) {
        SubSettingAlrabeeaTimes item = new SubSettingAlrabeeaTimes(context.getString(R.string.time_to_finish_the_prayer),
                ViewsAlrabeeaTimes.ADD_MINUS_NUMBER,
                context.getString(ctx.isJomaa ? R.string.lock_during_friday_sermon_and_prayer : R.string.lock_during_prayer),
                Hawk.get(ramadanKey + "lockDuringPrayer" + ctx.nameOfPrayerKey,
                        PrayerSettingsKeyResolver.getTimeToFinishThePrayer(context, ctx.nameOfPrayer, ctx.isRamadanSettings)), false);
        item.setisPray(true);
        item.setShowEnableButton(true);
        item.setisShowSpace(true);
        item.setEnable(Hawk.get(ramadanKey + "isEnablelockDuringPrayer" + ctx.nameOfPrayerKey, true));
        item.setEnabled(true);
        item.setTag(PrayerTimeSettingItem.PrayingTime);
        return item;
    }

    /**
     * Built only for Fajr, under a key naming both Fajr and Friday, giving Fajr a second lock
     * duration stored apart from its everyday one; its default is the Friday finish time.
     */
    private SubSettingAlrabeeaTimes buildFajrJomaaPrayingTimeRow(Context context, PrayerContext ctx, String ramadanKey) {
        SubSettingAlrabeeaTimes item = new SubSettingAlrabeeaTimes(context.getString(R.string.time_to_finish_the_fajer_prayer_on_jomaa),
                ViewsAlrabeeaTimes.ADD_MINUS_NUMBER, context.getString(R.string.lock_during_prayer),
                Hawk.get(ramadanKey + "lockDuringPrayer" + ctx.nameOfPrayer + "jomaaPrayer",
                        PrayerSettingsKeyResolver.getTimeToFinishThePrayer(context, "jomaaPrayer", ctx.isRamadanSettings)), false);
        item.setisPray(true);
        item.setShowEnableButton(true);
        item.setEnable(Hawk.get(ramadanKey + "isEnablelockDuringPrayer" + ctx.nameOfPrayer + "jomaaPrayer", true));
        item.setisShowSpace(true);
        item.setEnabled(true);
        item.setTag(PrayerTimeSettingItem.FajrPrayingTimeDuringJomaa);
        return item;
    }

    private SubSettingAlrabeeaTimes buildDuhaAnnouncementRow(Context context, PrayerContext ctx, String ramadanKey) {
        // These fixed keys do not depend on nameOfPrayerKey, so one Duha lead time is stored per
        // mode.
        String timeKey = ctx.isRamadanSettings ? "ramadanpostOrPreToPrayduhaPrayer" : "postOrPreToPrayduhaPrayer";
        int timeDefault = ctx.isRamadanSettings ? 15 : 15;
        SubSettingAlrabeeaTimes item = new SubSettingAlrabeeaTimes(
                context.getString(R.string.prayer_time_announcement_al_duha_prayer),
                ViewsAlrabeeaTimes.ADD_MINUS_NUMBER,
                context.getString(R.string.announcement_of_the_time_of_the_al_duha_prayers_after_the_sunrise_fifteen_minutes_for_5_minutes),
                Hawk.get(timeKey, timeDefault));
        item.setisPray(true);
        item.setShowEnableButton(true);
        item.setEnable(Hawk.get(ramadanKey + "isEnableprayerTimeAnnouncementduhaPrayer", true));
        item.setisShowSpace(true);
        item.setEnabled(true);
        item.setTag(PrayerTimeSettingItem.DuhaPrayerAnnouncement);
        return item;
    }

    /**
     * Maps the internal name to a localized display name, ignoring case; an unknown name gives an
     * empty string, leaving the adjust-time label ending in a space.
     */
    private String getNameOfPrayer(Context context, String prayer) {
        if (prayer.equalsIgnoreCase("fajrPrayer")) return context.getString(R.string.fajr);
        if (prayer.equalsIgnoreCase("dhuhrPrayer")) return context.getString(R.string.dhuhr);
        if (prayer.equalsIgnoreCase("asrPrayer")) return context.getString(R.string.asr);
        if (prayer.equalsIgnoreCase("maghribPrayer")) return context.getString(R.string.maghrib);
        if (prayer.equalsIgnoreCase("ishaPrayer")) return context.getString(R.string.isha);
        if (prayer.equalsIgnoreCase("jomaaPrayer")) return context.getString(R.string.jomaa);
        return "";
    }
}
