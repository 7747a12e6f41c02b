/*
 * Fills the home screen's prayer table and keeps its countdown labels current, making every view
 * change through the activity's setVisibility, setText and setTextColor helpers.
 * displayPrayerTimes switches the screen to the prayer view, hiding the athkar and announcement
 * containers. It rewrites the six rows of azan and ikama times only when the host reports a new
 * day. setRemainingToPrayer is called repeatedly with the live countdown text: it hides every row
 * label, shows the text on the row for the given prayer, has the host highlight that row, and
 * recolors the ikama delay labels. The only state kept between calls is the last day rendered and
 * the last countdown text applied.
 */
package com.bravonia.alrbea.features.home.ui;

import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.UI.Activity.BaseAppCompatActivity;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.time.TimeFormatter;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;

/**
 * Built once with every view it writes to. The Host supplies the day number, the highlight color
 * and the row styling, which this class does not decide itself.
 */
public class PrayerTimesBinder {

    /**
     * Callbacks into the owning screen. displayPrayerTimes calls the first three before any view
     * work, and getCurrentDay decides whether the rows are rewritten. applyPrayerRowHighlight and
     * getHighlightTextColor are used on each countdown change.
     */
    public interface Host {
        void onPrayerTimesDisplayed();

        void showTextDesign();

        void stopAnnouncement();

        int getCurrentDay();

        void applyPrayerRowHighlight(PrayerType prayerType, boolean isNext);

        int getHighlightTextColor();
    }

    private final BaseAppCompatActivity activity;
    private final Host host;
    private final TextView remainingPrayerTextView;
    private final ViewGroup prayerTimeContainer;
    private final ViewGroup athkarContainer;
    private final ViewGroup announcementContainer;

    /**
     * One countdown label per row. After setRemainingToPrayer runs, at most the one for the
     * current prayer is visible. Fajr's label also serves Midnight and LastThird, and Sunrise's
     * label also serves Duha.
     */
    private final TextView remainingFajrTextView;
    private final TextView remainingSunriseTextView;
    private final TextView remainingDhuhrTextView;
    private final TextView remainingAsrTextView;
    private final TextView remainingMaghribTextView;
    private final TextView remainingIshaTextView;

    /**
     * In each row the plain views take the azan time and the views with A take the ikama time.
     * Each pair has a Time view for element 0 of the formatted result and a Type view for element
     * 1. In the sunrise row the A views hold the Duha time instead.
     */
    private final TextView sunriseTimeTextView;
    private final TextView sunriseATimeTextView;
    private final TextView sunriseTimeTypeTextView;
    private final TextView sunriseATimeTypeTextView;

    private final TextView fajrTimeTextView;
    private final TextView fajrATimeTextView;
    private final TextView fajrTimeTypeTextView;
    private final TextView fajrATimeTypeTextView;

    private final TextView dhuhrTimeTextView;
    private final TextView dhuhrATimeTextView;
    private final TextView dhuhrTimeTypeTextView;
    private final TextView dhuhrATimeTypeTextView;

    private final TextView asrTimeTextView;
    private final TextView asrATimeTextView;
    private final TextView asrTimeTypeTextView;
    private final TextView asrATimeTypeTextView;

    private final TextView maghribTimeTextView;
    private final TextView maghribATimeTextView;
    private final TextView maghribTimeTypeTextView;
    private final TextView maghribATimeTypeTextView;

    private final TextView ishaTimeTextView;
    private final TextView ishaATimeTextView;
    private final TextView ishaTimeTypeTextView;
    private final TextView ishaATimeTypeTextView;

    /**
     * Ikama delay labels. After darkenNextPrayerIkamaTime, at most one of them has the host's
     * highlight color and the rest have the fixed default.
     */
    private final TextView tvIkamaDelayFajr;
    private final TextView tvIkamaDelayDhur;
    private final TextView tvIkamaDelayAsr;
    private final TextView tvIkamaDelayMaghreb;
    private final TextView tvIkamaDelayIsha;

    /**
     * Day last rendered by displayPrayerTimes. Starting at -1 means the first call fills the rows
     * whenever the host returns any other day. A second call on the same day, such as 15 then 15,
     * skips the refill.
     */
    private int lastDisplayedDay = -1;
    /**
     * Countdown text last applied. setRemainingToPrayer compares new text with it, ignoring case,
     * and skips repeated updates.
     */
    private String lastUpdatedTimeRemaining = "";

    public PrayerTimesBinder(
            BaseAppCompatActivity activity,
            Host host,
            TextView remainingPrayerTextView,
            ViewGroup prayerTimeContainer,
            ViewGroup athkarContainer,
            ViewGroup announcementContainer,
            TextView remainingFajrTextView,
            TextView remainingSunriseTextView,
            TextView remainingDhuhrTextView,
            TextView remainingAsrTextView,
            TextView remainingMaghribTextView,
            TextView remainingIshaTextView,
            TextView sunriseTimeTextView,
            TextView sunriseATimeTextView,
            TextView sunriseTimeTypeTextView,
            TextView sunriseATimeTypeTextView,
            TextView fajrTimeTextView,
            TextView fajrATimeTextView,
            TextView fajrTimeTypeTextView,
            TextView fajrATimeTypeTextView,
            TextView dhuhrTimeTextView,
            TextView dhuhrATimeTextView,
            TextView dhuhrTimeTypeTextView,
            TextView dhuhrATimeTypeTextView,
            TextView asrTimeTextView,
            TextView asrATimeTextView,
            TextView asrTimeTypeTextView,
            TextView asrATimeTypeTextView,
            TextView maghribTimeTextView,
            TextView maghribATimeTextView,
            TextView maghribTimeTypeTextView,
            TextView maghribATimeTypeTextView,
            TextView ishaTimeTextView,
            TextView ishaATimeTextView,
            TextView ishaTimeTypeTextView,
            TextView ishaATimeTypeTextView,
            TextView tvIkamaDelayFajr,
            TextView tvIkamaDelayDhur,
            TextView tvIkamaDelayAsr,
            TextView tvIkamaDelayMaghreb,
            TextView tvIkamaDelayIsha) {
        this.activity = activity;
        this.host = host;
        this.remainingPrayerTextView = remainingPrayerTextView;
        this.prayerTimeContainer = prayerTimeContainer;
        this.athkarContainer = athkarContainer;
        this.announcementContainer = announcementContainer;
        this.remainingFajrTextView = remainingFajrTextView;
        this.remainingSunriseTextView = remainingSunriseTextView;
        this.remainingDhuhrTextView = remainingDhuhrTextView;
        this.remainingAsrTextView = remainingAsrTextView;
        this.remainingMaghribTextView = remainingMaghribTextView;
        this.remainingIshaTextView = remainingIshaTextView;
        this.sunriseTimeTextView = sunriseTimeTextView;
        this.sunriseATimeTextView = sunriseATimeTextView;
        this.sunriseTimeTypeTextView = sunriseTimeTypeTextView;
        this.sunriseATimeTypeTextView = sunriseATimeTypeTextView;
        this.fajrTimeTextView = fajrTimeTextView;
        this.fajrATimeTextView = fajrATimeTextView;
        this.fajrTimeTypeTextView = fajrTimeTypeTextView;
        this.fajrATimeTypeTextView = fajrATimeTypeTextView;
        this.dhuhrTimeTextView = dhuhrTimeTextView;
        this.dhuhrATimeTextView = dhuhrATimeTextView;
        this.dhuhrTimeTypeTextView = dhuhrTimeTypeTextView;
        this.dhuhrATimeTypeTextView = dhuhrATimeTypeTextView;
        this.asrTimeTextView = asrTimeTextView;
        this.asrATimeTextView = asrATimeTextView;
        this.asrTimeTypeTextView = asrTimeTypeTextView;
        this.asrATimeTypeTextView = asrATimeTypeTextView;
        this.maghribTimeTextView = maghribTimeTextView;
        this.maghribATimeTextView = maghribATimeTextView;
        this.maghribTimeTypeTextView = maghribTimeTypeTextView;
        this.maghribATimeTypeTextView = maghribATimeTypeTextView;
        this.ishaTimeTextView = ishaTimeTextView;
        this.ishaATimeTextView = ishaATimeTextView;
        this.ishaTimeTypeTextView = ishaTimeTypeTextView;
        this.ishaATimeTypeTextView = ishaATimeTypeTextView;
        this.tvIkamaDelayFajr = tvIkamaDelayFajr;
        this.tvIkamaDelayDhur = tvIkamaDelayDhur;
        this.tvIkamaDelayAsr = tvIkamaDelayAsr;
        this.tvIkamaDelayMaghreb = tvIkamaDelayMaghreb;
        this.tvIkamaDelayIsha = tvIkamaDelayIsha;
    }

    /**
     * Visibility changes and host calls run on every invocation, even when the rows are not
     * rewritten. Only the row refill depends on the day.
     */
    public void displayPrayerTimes() {
        host.onPrayerTimesDisplayed();
        activity.setVisibility(remainingPrayerTextView, View.VISIBLE);
        activity.setVisibility(prayerTimeContainer, View.VISIBLE);
        activity.setVisibility(athkarContainer, View.GONE);
        host.showTextDesign();
        activity.setVisibility(announcementContainer, View.GONE);
        host.stopAnnouncement();

        int currentDay = host.getCurrentDay();
        // Rows are written in table order. Duha is not passed here; its time reaches the sunrise
        // row through the Sunrise case of addPrayer.
        if (lastDisplayedDay != currentDay) {
            addPrayer(PrayerType.Fajr);
            addPrayer(PrayerType.Sunrise);
            addPrayer(PrayerType.Dhuhr);
            addPrayer(PrayerType.Asr);
            addPrayer(PrayerType.Maghrib);
            addPrayer(PrayerType.Isha);
            // This is recorded after all six calls, even if one failed, because addPrayer catches
            // its own exceptions. A row that failed keeps its old text until the host reports a
            // different day.
            lastDisplayedDay = currentDay;
        }
    }

    /**
     * Does nothing when the text equals the last text, ignoring case. So the same text with a
     * different prayerType leaves the earlier row highlighted. Otherwise every row label is hidden
     * first so that only one stays visible, and then the main label and the matching row receive
     * the text.
     */
    public void setRemainingToPrayer(PrayerType prayerType, String timeRemaining) {
        if (!lastUpdatedTimeRemaining.equalsIgnoreCase(timeRemaining)) {
            disableAllRemainingPrayerText();
            activity.setText(remainingPrayerTextView, timeRemaining);
            changePrayerRemaining(prayerType, true, timeRemaining);
            // Stored before recoloring, so a later identical text is skipped even if the
            // recoloring step throws.
            lastUpdatedTimeRemaining = timeRemaining;
            darkenNextPrayerIkamaTime(prayerType);
        }
    }

    /**
     * Hides every row label and passes false to the host's row highlight for each row. The sunrise
     * row is left alone when the Duha setting is 2, because changePrayerRemaining checks that
     * setting.
     */
    public void disableAllRemainingPrayerText() {
        changePrayerRemaining(PrayerType.Fajr, false, "");
        changePrayerRemaining(PrayerType.Sunrise, false, "");
        changePrayerRemaining(PrayerType.Dhuhr, false, "");
        changePrayerRemaining(PrayerType.Asr, false, "");
        changePrayerRemaining(PrayerType.Maghrib, false, "");
        changePrayerRemaining(PrayerType.Isha, false, "");
    }

    /**
     * All five ikama delay labels are first reset to one fixed color, then the label for
     * prayerType takes the host's highlight color. Sunrise, Duha and any other type without a case
     * leave every label at the default.
     */
    private void darkenNextPrayerIkamaTime(PrayerType prayerType) {
        Log.e("darkenNextPrayerIkamaTime", prayerType.toString());
        int darken = host.getHighlightTextColor();
        int defaultColor = 0xCF9E9E9E;
        activity.setTextColor(tvIkamaDelayFajr, defaultColor);
        activity.setTextColor(tvIkamaDelayDhur, defaultColor);
        activity.setTextColor(tvIkamaDelayAsr, defaultColor);
        activity.setTextColor(tvIkamaDelayMaghreb, defaultColor);
        activity.setTextColor(tvIkamaDelayIsha, defaultColor);
        try {
            switch (prayerType) {
                case Fajr:
                    activity.setTextColor(tvIkamaDelayFajr, darken);
                    break;
                case Dhuhr:
                    activity.setTextColor(tvIkamaDelayDhur, darken);
                    break;
                case Asr:
                    activity.setTextColor(tvIkamaDelayAsr, darken);
                    break;
                case Maghrib:
                    activity.setTextColor(tvIkamaDelayMaghreb, darken);
                    break;
                case Isha:
                    activity.setTextColor(tvIkamaDelayIsha, darken);
                    break;
            }
        } catch (Exception e) {
            Log.e("darkenNextPrayerIkamaTime", "crash " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * Maps a prayer type to its row label: Midnight and LastThird reuse the Fajr row, and Duha
     * reuses the Sunrise row. The host highlight gets the same shouldShow flag, so false clears it
     * and true sets it. Types without a case change nothing.
     */
    private void changePrayerRemaining(PrayerType prayerType, boolean shouldShow, String timeRemaining) {
        switch (prayerType) {
            case Fajr:
            case Midnight:
            case LastThird:
                setRemainingToPrayer(remainingFajrTextView, shouldShow, timeRemaining);
                host.applyPrayerRowHighlight(prayerType, shouldShow);
                break;
            case Sunrise:
            case Duha:
                // When the Duha setting equals 2, the sunrise row stays as it was: neither its
                // label nor its highlight changes.
                if (HawkSettings.getShowDuhaSetting() != 2) {
                    setRemainingToPrayer(remainingSunriseTextView, shouldShow, timeRemaining);
                    host.applyPrayerRowHighlight(prayerType, shouldShow);
                }
                break;
            case Dhuhr:
                setRemainingToPrayer(remainingDhuhrTextView, shouldShow, timeRemaining);
                host.applyPrayerRowHighlight(prayerType, shouldShow);
                break;
            case Asr:
                setRemainingToPrayer(remainingAsrTextView, shouldShow, timeRemaining);
                host.applyPrayerRowHighlight(prayerType, shouldShow);
                break;
            case Maghrib:
                setRemainingToPrayer(remainingMaghribTextView, shouldShow, timeRemaining);
                host.applyPrayerRowHighlight(prayerType, shouldShow);
                break;
            case Isha:
                setRemainingToPrayer(remainingIshaTextView, shouldShow, timeRemaining);
                host.applyPrayerRowHighlight(prayerType, shouldShow);
                break;
        }
    }

    /**
     * Acts on a single view and ignores a null one, so layouts without a given label still work.
     * Hiding uses GONE and keeps the old text, because text is written only when the label is
     * shown.
     */
    private void setRemainingToPrayer(TextView textView, boolean shouldShow, String timeRemaining) {
        if (textView != null) {
            if (shouldShow) {
                activity.setVisibility(textView, View.VISIBLE);
                activity.setText(textView, timeRemaining);
            } else {
                activity.setVisibility(textView, View.GONE);
            }
        }
    }

    /**
     * Formats both the azan and ikama times with the pattern hh:mm a. Each result is split into a
     * two-element array: element 0 goes to a Time view and element 1 to the matching Type view.
     * Both arrays are computed before the switch, so a failure in either one skips the whole row.
     */
    private void addPrayer(PrayerType prayerType) {
        try {
            String[] azanTime = TimeFormatter.convertDateTimeToTimeAndTypeTime(TimeFormatter.getTimeFormatted(prayerType.prayerTime.getAzanTime(), "hh:mm a"));
            String[] ikamaTime = TimeFormatter.convertDateTimeToTimeAndTypeTime(TimeFormatter.getTimeFormatted(prayerType.prayerTime.getIkamaTime(), "hh:mm a"));

            switch (prayerType) {
                case Fajr:
                    activity.setText(fajrATimeTextView, spannable(ikamaTime[0]));
                    activity.setText(fajrATimeTypeTextView, spannable(ikamaTime[1]));
                    activity.setText(fajrTimeTextView, spannable(azanTime[0]));
                    activity.setText(fajrTimeTypeTextView, spannable(azanTime[1]));
                    break;
                case Sunrise:
                    // When both sunrise views are present, the plain pair shows the sunrise time
                    // and the A pair shows Duha's azan time.
                    if (sunriseTimeTextView != null && sunriseATimeTextView != null) {
                        activity.setText(sunriseTimeTextView, spannable(azanTime[0]));
                        activity.setText(sunriseTimeTypeTextView, spannable(azanTime[1]));
                        azanTime = TimeFormatter.convertDateTimeToTimeAndTypeTime(TimeFormatter.getTimeFormatted(PrayerType.Duha.prayerTime.getAzanTime(), "hh:mm a"));
                        activity.setText(sunriseATimeTextView, spannable(azanTime[0]));
                        activity.setText(sunriseATimeTypeTextView, spannable(azanTime[1]));
                    } else {
                        if (HawkSettings.getShowDuhaSetting() == 0) {
                            azanTime = TimeFormatter.convertDateTimeToTimeAndTypeTime(TimeFormatter.getTimeFormatted(PrayerType.Duha.prayerTime.getAzanTime(), "hh:mm a"));
                        }
                        activity.setText(sunriseTimeTextView, spannable(azanTime[0]));
                        activity.setText(sunriseATimeTextView, spannable(azanTime[0]));
                        activity.setText(sunriseTimeTypeTextView, spannable(azanTime[1]));
                        activity.setText(sunriseATimeTypeTextView, spannable(azanTime[1]));
                    }
                    break;
                // Writes the Duha azan time into the sunrise row's A pair and leaves the plain
                // pair unchanged.
                case Duha:
                    activity.setText(sunriseATimeTextView, spannable(azanTime[0]));
                    activity.setText(sunriseATimeTypeTextView, spannable(azanTime[1]));
                    break;
                // The remaining rows follow one layout: the ikama time goes into the A pair and
                // the azan time into the plain pair.
                case Dhuhr:
                    activity.setText(dhuhrATimeTextView, spannable(ikamaTime[0]));
                    activity.setText(dhuhrATimeTypeTextView, spannable(ikamaTime[1]));
                    activity.setText(dhuhrTimeTextView, spannable(azanTime[0]));
                    activity.setText(dhuhrTimeTypeTextView, spannable(azanTime[1]));
                    break;
                case Asr:
                    activity.setText(asrATimeTextView, spannable(ikamaTime[0]));
                    activity.setText(asrATimeTypeTextView, spannable(ikamaTime[1]));
                    activity.setText(asrTimeTextView, spannable(azanTime[0]));
                    activity.setText(asrTimeTypeTextView, spannable(azanTime[1]));
                    break;
                case Maghrib:
                    activity.setText(maghribATimeTextView, spannable(ikamaTime[0]));
                    activity.setText(maghribATimeTypeTextView, spannable(ikamaTime[1]));
                    activity.setText(maghribTimeTextView, spannable(azanTime[0]));
                    activity.setText(maghribTimeTypeTextView, spannable(azanTime[1]));
                    break;
                case Isha:
                    activity.setText(ishaATimeTextView, spannable(ikamaTime[0]));
                    activity.setText(ishaATimeTypeTextView, spannable(ikamaTime[1]));
                    activity.setText(ishaTimeTextView, spannable(azanTime[0]));
                    activity.setText(ishaTimeTypeTextView, spannable(azanTime[1]));
                    break;
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * Converts text with the activity's getSpannableText. Every time and type value in the rows
     * goes through this method.
     */
    private SpannableString spannable(String text) {
        return activity.getSpannableText(text);
    }
}
