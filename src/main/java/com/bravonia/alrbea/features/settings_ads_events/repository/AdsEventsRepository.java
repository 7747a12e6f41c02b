/*
 * Wraps the settings store, the event database and Realm for the events and funeral-message
 * settings screens. Event calls go straight to Repositories.getEventDb(), and the two enable flags
 * are read and written through HawkSettings or a raw Hawk key. Funeral messages live in Realm as
 * EventAlrabeeaTimes rows of type "funeralMessages". saveFuneralMessage writes one from the
 * selected spinner positions, loadExistingFuneralMessage maps the first active one back to
 * positions, and clearFuneralMessages removes all of them. Template positions index the template
 * body and title arrays in both directions.
 */
package com.bravonia.alrbea.features.settings_ads_events.repository;

import android.content.Context;

import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Model.Event;
import com.bravonia.alrbea.Model.EventAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.database.Repositories;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.calendar.HijriFormatter;
import com.bravonia.alrbea.utils.core.text.StringSanitizer;
import com.bravonia.alrbea.utils.core.time.TimeFormatter;
import com.bravonia.alrbea.utils.realm.RealmProvider;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.orhanobut.hawk.Hawk;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * Persistence and calendar formatting for events and funeral messages.
 */
public class AdsEventsRepository {

    /** Snapshot returned when a funeral message already exists in Realm. */
    public static final class FuneralMessageSelection {
        /**
         * Position in the prayer_name array whose text exactly equals the stored prayer name, or 0
         * when none matches.
         */
        public final int prayerIndex;
        /**
         * Position in the template body array that matches the stored message after both are
         * trimmed and compared ignoring case, or 0 when none matches.
         */
        public final int templateIndex;

        public FuneralMessageSelection(int prayerIndex, int templateIndex) {
            this.prayerIndex = prayerIndex;
            this.templateIndex = templateIndex;
        }
    }

    /**
     * Read through HawkSettings, while the funeral flag below uses a raw Hawk key.
     */
    public boolean areEventsEnabled() {
        return HawkSettings.getEventsEnabled();
    }

    public void setEventsEnabled(boolean enabled) {
        HawkSettings.setEventsEnabled(enabled);
    }

    /**
     * Each event method passes its call unchanged to the shared event store and returns that
     * store's result as is.
     */
    public List<Event> getAllEvents() {
        return Repositories.getEventDb().getAll();
    }

    public Event getEvent(int eventId) {
        return Repositories.getEventDb().get(eventId);
    }

    public boolean addEvent(Event event) {
        return Repositories.getEventDb().add(event);
    }

    public boolean updateEvent(Event event) {
        return Repositories.getEventDb().update(event);
    }

    public boolean deleteEvent(Event event) {
        return Repositories.getEventDb().delete(event);
    }

    /**
     * Builds the full month name in the configured locale, then a space, then the two-digit day.
     * For example, a calendar on day 5 gives the month name followed by " 05".
     */
    public String formatEventMonthDay(UmmalquraCalendar calendar) {
        String monthName = calendar.getDisplayName(
                UmmalquraCalendar.MONTH,
                UmmalquraCalendar.LONG,
                HawkSettings.getLocale());
        return monthName + " " + HijriFormatter.formatUmmalquraCalendar("dd", calendar.getTime());
    }

    /**
     * Uses a 12-hour clock with an AM/PM marker, so 14:05 renders as 02:05 followed by the marker.
     */
    public String formatEventTime(UmmalquraCalendar calendar) {
        return HijriFormatter.formatUmmalquraCalendar("hh:mm a", calendar.getTime());
    }

    /**
     * Defaults to false when the key has never been written.
     */
    public boolean isFuneralMessagesEnabled() {
        return Hawk.get("isEnableFuneralMessages", false);
    }

    public void setFuneralMessagesEnabled(boolean enabled) {
        Hawk.put("isEnableFuneralMessages", enabled);
    }

    public String[] getPrayerNames(Context context) {
        return context.getResources().getStringArray(R.array.prayer_name);
    }

    public String[] getTemplateMessages(Context context) {
        return context.getResources().getStringArray(R.array.template_messages_body_array);
    }

    public String[] getTemplateTitles(Context context) {
        return context.getResources().getStringArray(R.array.template_messages_title_array);
    }

    /**
     * Returns null when there is no active funeral message or its prayer name is empty. Otherwise
     * the stored prayer name and message text are looked up in the current resource arrays, and
     * text that is no longer there maps to index 0.
     */
    public FuneralMessageSelection loadExistingFuneralMessage(Context context) {
        Realm realm = RealmProvider.getInstanceOfRealm();
        // findFirst yields null when no row matches, and the check below handles that case.
        EventAlrabeeaTimes existing = realm.where(EventAlrabeeaTimes.class)
                .equalTo("type", "funeralMessages")
                .equalTo("isActive", true)
                .findFirst();

        if (existing == null || existing.getPrayerName().isEmpty()) {
            return null;
        }

        String[] prayerNames = getPrayerNames(context);
        String[] templateMessages = getTemplateMessages(context);
        int prayerIndex = indexOf(prayerNames, existing.getPrayerName());
        int templateIndex = indexOfIgnoreCase(templateMessages, existing.getMessageEvent());
        return new FuneralMessageSelection(prayerIndex, templateIndex);
    }

    /**
     * Deletes every funeral message, active or not. onComplete runs after the write transaction
     * has committed, so it may open its own.
     */
    public void clearFuneralMessages(Runnable onComplete) {
        Realm realm = RealmProvider.getInstanceOfRealm();
        realm.executeTransaction(r -> {
            RealmResults<EventAlrabeeaTimes> events = r.where(EventAlrabeeaTimes.class)
                    .equalTo("type", "funeralMessages")
                    .findAll();
            // An empty result skips deleteAllFromRealm, but the transaction still commits.
            if (events != null && events.size() > 0) {
                events.deleteAllFromRealm();
            }
        });
        onComplete.run();
    }

    /**
     * Builds one active funeral message from the two spinner positions and writes it in its own
     * Realm transaction. Prayer positions 0 to 4 map to Fajr, Dhuhr, Asr, Maghrib and Isha.
     */
    public void saveFuneralMessage(Context context, int prayerSpinnerIndex, int templateSpinnerIndex) {
        getPrayerNames(context);
        String[] templateMessages = getTemplateMessages(context);
        String[] templateTitles = getTemplateTitles(context);

        String timeStartEndPrayer;
        String prayerName;
        String prayerShowType;

        switch (prayerSpinnerIndex) {
            case 0:
                timeStartEndPrayer = PrayerType.Fajr.prayerTime.getWithAdjustment();
                prayerName = context.getString(R.string.fajr);
                prayerShowType = "fajrPrayer";
                break;
            case 1:
                timeStartEndPrayer = PrayerType.Dhuhr.prayerTime.getWithAdjustment();
                prayerName = context.getString(R.string.dhuhr);
                prayerShowType = "dhuhrPrayer";
                break;
            case 2:
                timeStartEndPrayer = PrayerType.Asr.prayerTime.getWithAdjustment();
                prayerName = context.getString(R.string.asr);
                prayerShowType = "asrPrayer";
                break;
            case 3:
                timeStartEndPrayer = PrayerType.Maghrib.prayerTime.getWithAdjustment();
                prayerName = context.getString(R.string.maghrib);
                prayerShowType = "maghribPrayer";
                break;
            case 4:
                timeStartEndPrayer = PrayerType.Isha.prayerTime.getWithAdjustment();
                prayerName = context.getString(R.string.isha);
                prayerShowType = "ishaPrayer";
                break;
            // Reached for position 5 and above or for a negative position. It stores the jomaa
            // name with Dhuhr's adjusted time and the dhuhrPrayer show type.
            default:
                timeStartEndPrayer = PrayerType.Dhuhr.prayerTime.getWithAdjustment();
                prayerName = context.getString(R.string.jomaa);
                prayerShowType = "dhuhrPrayer";
                break;
        }

        // The year, month and day are parsed to int, so the stored day-month-year string drops
        // leading zeros. For example, day "07" and month "03" become "7-3-" followed by the year.
        int year = Integer.parseInt(TimeFormatter.getEnglishDateTime("yyyy"));
        int month = Integer.parseInt(TimeFormatter.getEnglishDateTime("MM"));
        int day = Integer.parseInt(TimeFormatter.getEnglishDateTime("dd"));
        String timeStartEnd = day + "-" + month + "-" + year;

        String messageBody = "";
        String messageTitle = "";
        // An out-of-range template position leaves both body and title empty. A title is taken
        // only when the titles array is long enough, so a shorter titles array gives a body with
        // an empty title. The body is trimmed and the title is not.
        if (templateSpinnerIndex >= 0 && templateSpinnerIndex < templateMessages.length) {
            messageBody = templateMessages[templateSpinnerIndex].trim();
            if (templateSpinnerIndex < templateTitles.length) {
                messageTitle = templateTitles[templateSpinnerIndex];
            }
        }

        Realm realm = RealmProvider.getInstanceOfRealm();
        realm.beginTransaction();
        // The id comes from a Hawk counter that starts at 1 and is raised by one after the insert,
        // so successive saves get successive ids. insertOrUpdate replaces a row only if the
        // counter hands out an id already in use.
        int id = Hawk.get("eventAlrabeeaTimesId", 1);
        EventAlrabeeaTimes eventAlrabeeaTimes = new EventAlrabeeaTimes(
                id,
                messageTitle,
                messageBody,
                prayerName,
                prayerShowType,
                timeStartEndPrayer,
                0,
                timeStartEnd,
                4,
                "funeralMessages",
                true);

        realm.insertOrUpdate(eventAlrabeeaTimes);
        Hawk.put("eventAlrabeeaTimesId", id + 1);
        realm.commitTransaction();
    }

    /**
     * A null message is rejected before StringSanitizer is called. Any other message is valid only
     * if its sanitized value is non-empty.
     */
    public boolean isTemplateMessageValid(String message) {
        return message != null && !StringSanitizer.getValueWithoutNull(message).isEmpty();
    }

    /**
     * Exact, case-sensitive match that returns the first occurrence. It returns 0 rather than -1
     * when nothing matches, so callers get a valid spinner position for any non-empty array.
     */
    private static int indexOf(String[] values, String target) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(target)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Both sides are trimmed and compared ignoring case, so " Body " matches "body". A null target
     * or no match returns 0, which looks the same as a match on the first entry.
     */
    private static int indexOfIgnoreCase(String[] values, String target) {
        if (target == null) {
            return 0;
        }
        for (int i = 0; i < values.length; i++) {
            if (values[i].trim().equalsIgnoreCase(target.trim())) {
                return i;
            }
        }
        return 0;
    }
}
