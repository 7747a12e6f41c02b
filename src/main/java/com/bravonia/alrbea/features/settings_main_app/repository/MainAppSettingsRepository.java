/*
 * Builds the main app settings screen's rows from stored preferences and writes a user's choice
 * back to those preferences. buildSettingsRows reads each current value through HawkSettings or
 * Hawk and turns it into the selected index of a spinner or radio row. It tags each row with a
 * MainAppSettingItem. applyChange takes that item and the picked index, maps the index back to a
 * stored value, and returns a MainAppSettingsUiAction telling the screen whether to do nothing,
 * restart, or open the custom calendar picker. importCustomCalendar finishes the custom calendar
 * flow by loading a timings file and switching the prayer method.
 */
package com.bravonia.alrbea.features.settings_main_app.repository;

import android.content.Context;

import com.bravonia.alrbea.Enum.PrayerMethod;
import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Model.CalcFunction;
import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;
import com.bravonia.alrbea.Model.TimingsAlrabeeaTimes;
import com.bravonia.alrbea.Model.TimingsAlrabeeaTimesList;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_main_app.model.MainAppSettingItem;
import com.bravonia.alrbea.features.settings_main_app.model.MainAppSettingsUiAction;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;
import com.bravonia.alrbea.utils.prayer.PrayerTimingsFileParser;
import com.bravonia.alrbea.utils.prayer.PrayerTimingsPersistence;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainAppSettingsRepository {

    /**
     * Returns the rows in display order, with a fresh list on every call. Spinner rows use the
     * four-argument constructor and radio rows the five-argument one with a trailing null. Each
     * selected index must match the decoding that applyChange does for the same item, so the two
     * methods have to change together.
     */
    public List<SubSettingAlrabeeaTimes> buildSettingsRows(Context context) {
        List<SubSettingAlrabeeaTimes> rows = new ArrayList<>();

        List<Object> langList = new ArrayList<>();
        langList.add(context.getString(R.string.arabic));
        langList.add(context.getString(R.string.english));
        // Index 0 is Arabic and 1 is English; applyChange maps these to the "ar" and "en" locale
        // codes.
        rows.add(tag(new SubSettingAlrabeeaTimes(
                        context.getString(R.string.application_display_language),
                        ViewsAlrabeeaTimes.SPINNER,
                        langList,
                        HawkSettings.isArabic() ? 0 : 1),
                MainAppSettingItem.APP_LANGUAGE));

        List<String> timesNumberFormatList = new ArrayList<>();
        // The two entries are the digit sets themselves, not resource strings. The selection is 0
        // only when the stored type is exactly "ar", so any other stored value shows as 1.
        timesNumberFormatList.add("٠١٢٣٤٥٦٧٨٩");
        timesNumberFormatList.add("0123456789");
        rows.add(tag(new SubSettingAlrabeeaTimes(
                        context.getString(R.string.times_number_format),
                        ViewsAlrabeeaTimes.RADIO_BUTTON,
                        timesNumberFormatList,
                        HawkSettings.getTypeNumber().equals("ar") ? 0 : 1, null),
                MainAppSettingItem.NUMBER_FORMAT));

        List<String> systemtime = new ArrayList<>();
        systemtime.add(context.getString(R.string.disactive));
        systemtime.add(context.getString(R.string.active));
        // The default of 1 selects "active" when nothing has been stored. applyChange stores the
        // raw index under the same key.
        rows.add(tag(new SubSettingAlrabeeaTimes(
                        context.getString(R.string.silent_mode_alert),
                        ViewsAlrabeeaTimes.RADIO_BUTTON,
                        systemtime,
                        Hawk.get("showselint", 1), null),
                MainAppSettingItem.SILENT_MODE));

        List<String> typeTime = new ArrayList<>();
        typeTime.add(context.getString(R.string.am_pm_arabic));
        typeTime.add(context.getString(R.string.am_pm_english));
        rows.add(tag(new SubSettingAlrabeeaTimes(
                        context.getString(R.string.time_indication_format),
                        ViewsAlrabeeaTimes.RADIO_BUTTON,
                        typeTime,
                        HawkSettings.getTypeAM().equals("ar") ? 0 : 1, null),
                MainAppSettingItem.AM_PM_MODE));

        List<String> typeOfShowDate = new ArrayList<>();
        typeOfShowDate.add(context.getString(R.string.hijry));
        typeOfShowDate.add(context.getString(R.string.gregorian));
        typeOfShowDate.add(context.getString(R.string.both));
        // The stored value is used directly as the index: 0 hijri, 1 gregorian, 2 both. Both is
        // the default.
        rows.add(tag(new SubSettingAlrabeeaTimes(
                        context.getString(R.string.date_view),
                        ViewsAlrabeeaTimes.RADIO_BUTTON,
                        typeOfShowDate,
                        Hawk.get("typeOfShowDate", 2), null),
                MainAppSettingItem.DATE_SHOW_MODE));

        List<String> duhaOrSunruse = new ArrayList<>();
        duhaOrSunruse.add(context.getString(R.string.duha));
        duhaOrSunruse.add(context.getString(R.string.sunrise));
        duhaOrSunruse.add(context.getString(R.string.hide));
        duhaOrSunruse.add(context.getString(R.string.alternate));
        rows.add(tag(new SubSettingAlrabeeaTimes(
                        context.getString(R.string.duha_or_sunrise),
                        ViewsAlrabeeaTimes.RADIO_BUTTON,
                        duhaOrSunruse,
                        HawkSettings.getShowDuhaSetting(), null),
                MainAppSettingItem.DUHA_SUNRISE_MODE));

        // Index 0 means events show on all screens, which matches applyChange storing subPosition
        // == 0.
        rows.add(tag(new SubSettingAlrabeeaTimes(
                        context.getString(R.string.display_events),
                        ViewsAlrabeeaTimes.SPINNER,
                        Arrays.asList(LocaleResources.getStringArray(R.array.events_show_mode)),
                        HawkSettings.getShowEventsOnAllScreens() ? 0 : 1),
                MainAppSettingItem.EVENTS_SHOW_MODE));

        List<Object> typeSystemNames = new ArrayList<>();
        PrayerMethod def = HawkSettings.getCurrentPrayerMethod();
        // The names follow enum declaration order, so a row index equals the method's ordinal.
        // applyChange relies on this when it indexes PrayerMethod.values().
        for (PrayerMethod value : PrayerMethod.values()) {
            typeSystemNames.add(value.toString());
        }
        rows.add(tag(new SubSettingAlrabeeaTimes(
                        context.getString(R.string.prayer_timing_system),
                        ViewsAlrabeeaTimes.SPINNER,
                        typeSystemNames,
                        def.ordinal()),
                MainAppSettingItem.PRAYER_TIMES_MODE));

        // These are day offsets, and the stored offset is shown through indexOf. For example, a
        // stored 1 selects index 3. A stored value outside -2..2 makes indexOf return -1.
        List<Object> dayHijriPlusList = new ArrayList<>();
        dayHijriPlusList.add(-2);
        dayHijriPlusList.add(-1);
        dayHijriPlusList.add(0);
        dayHijriPlusList.add(1);
        dayHijriPlusList.add(2);
        rows.add(tag(new SubSettingAlrabeeaTimes(
                        context.getString(R.string.adjust_hijri_date),
                        ViewsAlrabeeaTimes.SPINNER,
                        dayHijriPlusList,
                        dayHijriPlusList.indexOf(Hawk.get("adjustHijriDate", 0))),
                MainAppSettingItem.HIJRI_ADJUSTMENT));

        // These three rows reuse the disactive/active list, so true maps to index 1 and false to
        // 0.
        rows.add(tag(new SubSettingAlrabeeaTimes(
                        context.getString(R.string.show_date_in_azkar_screen),
                        ViewsAlrabeeaTimes.RADIO_BUTTON,
                        systemtime,
                        HawkSettings.getEnableTimeWithAzkar() ? 1 : 0, null),
                MainAppSettingItem.DATE_IN_AZKAR_MODE));
        rows.add(tag(new SubSettingAlrabeeaTimes(
                        context.getString(R.string.show_date_in_gallery_screen),
                        ViewsAlrabeeaTimes.RADIO_BUTTON,
                        systemtime,
                        HawkSettings.getEnableTimeWithGallery() ? 1 : 0, null),
                MainAppSettingItem.DATE_IN_GALLERY_MODE));
        rows.add(tag(new SubSettingAlrabeeaTimes(
                        context.getString(R.string.show_ikama_delay),
                        ViewsAlrabeeaTimes.RADIO_BUTTON,
                        systemtime,
                        HawkSettings.getEnableShowIkamaDelay() ? 1 : 0, null),
                MainAppSettingItem.SHOW_IKAMA_DELAY));

        // A negative stored orientation is clamped to 0 so the radio row always gets a
        // non-negative index.
        int orientation = HawkSettings.getAppOrientation();
        if (orientation < 0) {
            orientation = 0;
        }
        List<String> screenOrientation = new ArrayList<>();
        screenOrientation.add(context.getString(R.string.vertical));
        screenOrientation.add(context.getString(R.string.horizontal));
        screenOrientation.add(context.getString(R.string.reversed_vertical));
        rows.add(tag(new SubSettingAlrabeeaTimes(
                        context.getString(R.string.app_display_form),
                        ViewsAlrabeeaTimes.RADIO_BUTTON,
                        screenOrientation,
                        orientation, null),
                MainAppSettingItem.SCREEN_ORIENTATION));

        return rows;
    }

    /**
     * Maps the index the user picked in the row tagged with item to a stored setting. It returns
     * none unless a screen action is needed. Cases that end in break fall through to the final
     * none, and the three early returns skip saving.
     */
    public MainAppSettingsUiAction applyChange(Context context, MainAppSettingItem item, SubSettingAlrabeeaTimes row, int subPosition) {
        switch (item) {
            case APP_LANGUAGE:
                // Nothing is saved or restarted when the choice equals the current locale,
                // compared case-insensitively. Otherwise the locale changes and the activity
                // restarts.
                String selectedLang = subPosition == 0 ? "ar" : "en";
                if (selectedLang.equalsIgnoreCase(HawkSettings.getLocaleLanguage())) {
                    return MainAppSettingsUiAction.none();
                }
                HawkSettings.changeLocaleLanguage(context, selectedLang);
                return MainAppSettingsUiAction.restartActivity();

            case NUMBER_FORMAT:
                HawkSettings.setTypeNumber(subPosition == 0 ? "ar" : "en");
                break;
            case SILENT_MODE:
                Hawk.put("showselint", subPosition);
                break;
            case AM_PM_MODE:
                HawkSettings.setTypeAM(subPosition == 0 ? "ar" : "en");
                break;
            case DATE_SHOW_MODE:
                // Only indices 0 to 2 are written; any other index leaves the stored value as it
                // was.
                if (subPosition == 0) {
                    Hawk.put("typeOfShowDate", 0);
                } else if (subPosition == 1) {
                    Hawk.put("typeOfShowDate", 1);
                } else if (subPosition == 2) {
                    Hawk.put("typeOfShowDate", 2);
                }
                break;
            case DUHA_SUNRISE_MODE:
                HawkSettings.setShowDuhaSetting(subPosition);
                break;
            case EVENTS_SHOW_MODE:
                HawkSettings.setShowEventsOnAllScreens(subPosition == 0);
                break;
            case PRAYER_TIMES_MODE:
                // The index is treated as an ordinal, matching the order that buildSettingsRows
                // lists.
                PrayerMethod prayerMethod = PrayerMethod.values()[subPosition];
                PrayerMethod defPrayerMethod = HawkSettings.getCurrentPrayerMethod();
                if (defPrayerMethod == prayerMethod) {
                    return MainAppSettingsUiAction.none();
                }
                // Picking the custom calendar saves nothing yet. The screen opens a picker, and
                // the method only switches once importCustomCalendar loads a file.
                if (prayerMethod == PrayerMethod.customCalendar) {
                    return MainAppSettingsUiAction.openCustomCalendarPicker();
                }
                // For a built-in method, the custom flag is cleared and all stored timings are
                // deleted before the method takes effect.
                HawkSettings.setCurrentPrayerMethod(prayerMethod);
                Hawk.put("isCustom", false);
                PrayerTimingsPersistence.deleteAllTimings();
                break;
            case PRAYER_CALCULATION_MODE:
                // Uses the same ordinal mapping as prayer methods. An unchanged choice returns
                // early so the prayer times are not reset.
                CalcFunction calcFunction = CalcFunction.values()[subPosition];
                CalcFunction defCalcFunction = HawkSettings.getCurrentCalcFunction();
                if (defCalcFunction == calcFunction) {
                    return MainAppSettingsUiAction.none();
                }
                HawkSettings.setCurrentCalcFunction(calcFunction);
                HawkSettings.resetPrayerTimes();
                break;
            case HIJRI_ADJUSTMENT:
                // The value is read back from the row's own list rather than computed. For
                // example, index 0 stores -2. Stored prayer times are then reset because the hijri
                // offset changed.
                List<Object> vals = row.getObjectList();
                Hawk.put("adjustHijriDate", (int) vals.get(subPosition));
                HawkSettings.resetPrayerTimes();
                break;
            case DATE_IN_AZKAR_MODE:
                HawkSettings.setEnableTimeWithAzkar(subPosition == 1);
                break;
            case DATE_IN_GALLERY_MODE:
                HawkSettings.setEnableTimeWithGallery(subPosition == 1);
                break;
            case SCREEN_ORIENTATION:
                // The index is stored as is, matching the vertical, horizontal and reversed
                // vertical order of the row.
                HawkSettings.setAppOrientation(subPosition);
                break;
            case SHOW_IKAMA_DELAY:
                HawkSettings.setEnableShowIkamaDelay(subPosition == 1);
                break;
            default:
                break;
        }
        return MainAppSettingsUiAction.none();
    }

    /**
     * Loads timings from a file and makes them the active custom calendar. Only the "csv" and
     * "xls" extensions are parsed. Any other extension, or a parser result of null, returns
     * without touching stored timings or settings.
     */
    public void importCustomCalendar(String path) {
        TimingsAlrabeeaTimesList timeList = null;
        switch (PrayerTimingsFileParser.getFileExtension(path)) {
            case "csv":
                timeList = PrayerTimingsFileParser.getTimingFromCsvFile(path);
                break;
            case "xls":
                timeList = PrayerTimingsFileParser.getTimingFromExcelFile(path);
                break;
            default:
                break;
        }

        if (timeList == null) {
            return;
        }

        // Timings are replaced before the custom flag and method are set, so the custom method is
        // only selected once its data is stored. Reopening the screen then shows customCalendar as
        // the selection.
        List<TimingsAlrabeeaTimes> times = timeList.getTimingsAlrabeeaTimesList();
        PrayerTimingsPersistence.replaceTimings(times);
        Hawk.put("isCustom", true);
        HawkSettings.setCurrentPrayerMethod(PrayerMethod.customCalendar);
    }

    /**
     * Attaches the setting item to the row and returns the same row so the call can wrap a
     * constructor inside rows.add.
     */
    private SubSettingAlrabeeaTimes tag(SubSettingAlrabeeaTimes row, MainAppSettingItem item) {
        row.setTag(item);
        return row;
    }
}
