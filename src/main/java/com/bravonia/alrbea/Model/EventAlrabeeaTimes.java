/*
 * Holds one scheduled display item as a Realm-stored object that can also travel between Android
 * components in a Parcel. The item is a text event, a dated message or a set of rotating photos.
 * Each constructor first sets the six rotation and photo timing fields to -1. It then fills the
 * fields its kind of item uses and finally caches a show timestamp, which Utils builds from
 * startDate, timePrayer and durationAfterPray. Sorting groups items by type and equality depends
 * on id alone. writeToParcel and the Parcel constructor must keep one shared field order.
 */
package com.bravonia.alrbea.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravonia.alrbea.Utils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_bravonia_alrbea_Model_EventAlrabeeaTimesRealmProxyInterface;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Implements the raw Comparator so that any instance can act as a sorter for lists of these
 * events: the typed compare does the work and the Object overload only casts. The proxy interface
 * defines the realmGet$/realmSet$ accessors that every constructor, getter and setter here goes
 * through.
 */
public class EventAlrabeeaTimes extends RealmObject implements Parcelable, Comparator,
        com_bravonia_alrbea_Model_EventAlrabeeaTimesRealmProxyInterface {
    private static final String TAG = EventAlrabeeaTimes.class.getSimpleName();
    /**
     * Android looks up this static CREATOR to rebuild instances. createFromParcel hands the Parcel
     * to the Parcel constructor, which reads the fields in the order writeToParcel wrote them.
     */
    public static final Creator<EventAlrabeeaTimes> CREATOR = new Creator<EventAlrabeeaTimes>() {
        @Override
        public EventAlrabeeaTimes createFromParcel(Parcel in) {
            return new EventAlrabeeaTimes(in);
        }

        @Override
        public EventAlrabeeaTimes[] newArray(int size) {
            return new EventAlrabeeaTimes[size];
        }
    };
    private int id;
    private String messageEvent;
    private String nameEvent;
    private String tagOfPray;
    private String prayerName;
    private String description;
    private String timePrayer; // type 00:00 in 24 formate
    private int durationAfterPray; // in minutes
    private String startDate;  //when the prayer will come (today UTC date of device) in case of event time
    private String endDate;
    private int durationOfEvent;
    private String type;
    private int types; // date if =1 time if =2 or animation=3,


    /**
     * Holds the result of getTimeToShowEventMilliseconds, stored once when a constructor ends.
     * Later changes to startDate, timePrayer or durationAfterPray leave this value as it was until
     * setTimeEventByMilliseconds is called. The Parcel constructor restores it exactly as written
     * and does not recompute it.
     */
    private long timeEventByMilliseconds;
    private boolean isActive;


    /**
     * الحقول الخاصة بتحديد نوع العرض الجديد الخاص بالقالب الاول والثاني
     */

    private String timesNumberOfAppear; // عدد المرات التي ستتكرر

    private String start_time; //  تاريخ اليوم  في حالة القالب الثاني
    private String end_time;
    private int mTransformer; // كيفية إظهار الاعلان مع حركة معينة


    /**
     * Every constructor sets these six timing fields to -1. Among the constructors only the
     * animation one and the Parcel one replace them, and getAppearanceAlternatelyMilliSecond and
     * getphotoOneMilliSecond add each group of three into one millisecond total.
     */
    private int appearanceAlternatelyMinutes; // الوقت الذي يتغير فيه الاعلان
    private int appearanceAlternatelyHours;
    private int appearanceAlternatelySeconds;

    private int photoOneMinutes; // الوقت الذي تبقي فيه الصورة دون تغيير
    private int photoOneHours;
    private int photoOneSeconds;

    /**
     * Stays null unless an image constructor or a setter fills it. Both list getters return an
     * empty list in place of null.
     */
    private RealmList<PhotoAlrabeeaTimes> photoAlrabeeaTimesList;

    /**
     * Events of the same type sort by ascending id. When types differ, type "event" sorts first
     * and other types sort by type name. If either argument is null the pair counts
     * as equal.
     */
    public int compare(EventAlrabeeaTimes eventAlrabeeaTimes, EventAlrabeeaTimes t1) {
        // If either side is null the method returns 0, so nulls neither move ahead of nor fall
        // behind other entries.
        if (eventAlrabeeaTimes != null && t1 != null) {
            // Items of the same type sort by id difference: ids 3 and 7 give -4, so id 3 comes
            // first.
            if (eventAlrabeeaTimes.getType().equals(t1.getType())) {
                return eventAlrabeeaTimes.getId() - t1.getId();
            } else {
                // Mixed types put "event" first: "event" against "text" gives -1 and "text"
                // against "event" gives 1. Two types that are both not "event", such as
                // "imageEvent" and "text", fall back to String.compareTo.
                if (eventAlrabeeaTimes.getType().equals("event")) {
                    return -1;
                } else if (t1.getType().equals("event")) {
                    return 1;
                } else {
                    return eventAlrabeeaTimes.getType().compareTo(t1.getType());
                }
            }
        } else {
            return 0;
        }
    }

    /**
     * Realm creates instances through a public no-argument constructor. This one sets only the -1
     * timing defaults, so every other field keeps its Java default of null, 0 or false, and
     * timeEventByMilliseconds stays 0.
     */
    public EventAlrabeeaTimes() {
        realmSet$appearanceAlternatelyMinutes(-1);
        realmSet$appearanceAlternatelySeconds(-1);
        realmSet$appearanceAlternatelyHours(-1);
        realmSet$photoOneMinutes(-1);
        realmSet$photoOneSeconds(-1);
        realmSet$photoOneHours(-1);
    }

    /**
     * Constructor for Type 1 === For event
     * in this Constructor will get event time
     */
    public EventAlrabeeaTimes(int id, String nameEvent, String messageEvent, String prayerName, String tagOfPray, String timePrayer, int durationAfterPray, String startDate,
                              int durationOfEvent, String type, boolean isActive) {
        realmSet$appearanceAlternatelyMinutes(-1);
        realmSet$appearanceAlternatelySeconds(-1);
        realmSet$appearanceAlternatelyHours(-1);
        realmSet$photoOneMinutes(-1);
        realmSet$photoOneSeconds(-1);
        realmSet$photoOneHours(-1);
        realmSet$id(id);
        realmSet$nameEvent(nameEvent);
        realmSet$messageEvent(messageEvent);
        realmSet$prayerName(prayerName);
        realmSet$tagOfPray(tagOfPray);
        realmSet$timePrayer(timePrayer);
        realmSet$durationAfterPray(durationAfterPray);
        realmSet$startDate(startDate);
        realmSet$durationOfEvent(durationOfEvent);
        realmSet$type("event");

        // The type argument replaces the "event" value set on the line above, so the stored type
        // is whatever the caller passes.
        realmSet$type(type);
        realmSet$isActive(isActive);
        // Runs last because the timestamp reads startDate, timePrayer and durationAfterPray, and
        // all three must be set before it.
        realmSet$timeEventByMilliseconds(getTimeToShowEventMilliseconds());


    }

    /**
     * Constructor for Type 2
     */
    public EventAlrabeeaTimes(int id, String messageEvent, String startDate, String endDate, String type, boolean isActive) {
        realmSet$appearanceAlternatelyMinutes(-1);
        realmSet$appearanceAlternatelySeconds(-1);
        realmSet$appearanceAlternatelyHours(-1);
        realmSet$photoOneMinutes(-1);
        realmSet$photoOneSeconds(-1);
        realmSet$photoOneHours(-1);
        realmSet$id(id);
        realmSet$messageEvent(messageEvent);
        realmSet$startDate(startDate);
        realmSet$endDate(endDate);
        realmSet$type(type);
        realmSet$isActive(isActive);
        // This constructor never sets timePrayer or durationAfterPray. They are still null and 0
        // when the timestamp is built from startDate.
        realmSet$timeEventByMilliseconds(getTimeToShowEventMilliseconds());

    }

    /**
     * Constructor for Animations
     */

    public EventAlrabeeaTimes(int id, String nameEvent, List<PhotoAlrabeeaTimes> photoAlrabeeaTimesList, String startDate, String start_time, String end_time,
                              int types, int appearanceAlternatelyHours, int appearanceAlternatelyMinutes, int appearanceAlternatelySeconds,
                              int photoOneHours, int photoOneMinutes, int photoOneSeconds, int mTransformer, String timesNumberOfAppear, boolean isActive) {
        realmSet$appearanceAlternatelyMinutes(-1);
        realmSet$appearanceAlternatelySeconds(-1);
        realmSet$appearanceAlternatelyHours(-1);
        realmSet$photoOneMinutes(-1);
        realmSet$photoOneSeconds(-1);
        realmSet$photoOneHours(-1);
        realmSet$id(id);
        realmSet$nameEvent(nameEvent);
        // Puts the caller's elements into a new RealmList, so adding or removing items in the
        // caller's list later does not change this object's list.
        realmSet$photoAlrabeeaTimesList(new RealmList<>());
        realmGet$photoAlrabeeaTimesList().addAll(photoAlrabeeaTimesList);
        // messageEvent becomes an empty string here, not null.
        realmSet$messageEvent("");
        realmSet$startDate(startDate);
        realmSet$start_time(start_time);
        realmSet$end_time(end_time);
        realmSet$types(types);

        // These calls replace the -1 defaults set above. A caller who passes -1 keeps that part
        // unset, and the part then adds a negative amount to the millisecond totals.
        realmSet$appearanceAlternatelyHours(appearanceAlternatelyHours);
        realmSet$appearanceAlternatelyMinutes(appearanceAlternatelyMinutes);
        realmSet$appearanceAlternatelySeconds(appearanceAlternatelySeconds);

        realmSet$photoOneHours(photoOneHours);
        realmSet$photoOneMinutes(photoOneMinutes);
        realmSet$photoOneSeconds(photoOneSeconds);

        realmSet$mTransformer(mTransformer);

        realmSet$timesNumberOfAppear(timesNumberOfAppear);

        // The type is always "imageEvent" whatever the caller passes, so compare puts these items
        // after every "event" item and orders them by id among the other "imageEvent" items.
        realmSet$type("imageEvent");

        realmSet$isActive(isActive);
        // timePrayer is still null and durationAfterPray is still 0 at this point, so the cached
        // timestamp depends on startDate and those values.
        realmSet$timeEventByMilliseconds(getTimeToShowEventMilliseconds());

    }

    /**
     * Constructor for Type 4
     * for images alternate
     */
    public EventAlrabeeaTimes(int id, List<PhotoAlrabeeaTimes> photoAlrabeeaTimesList, String prayerName, String tagOfPray, String
            timePrayer, int durationAfterPray, String startDate, int durationOfEvent, boolean isActive) {
        realmSet$appearanceAlternatelyMinutes(-1);
        realmSet$appearanceAlternatelySeconds(-1);
        realmSet$appearanceAlternatelyHours(-1);
        realmSet$photoOneMinutes(-1);
        realmSet$photoOneSeconds(-1);
        realmSet$photoOneHours(-1);
        realmSet$id(id);
        // The list is copied the same way as in the animation constructor, so later changes to the
        // argument list are not seen here.
        realmSet$photoAlrabeeaTimesList(new RealmList<>());
        realmGet$photoAlrabeeaTimesList().addAll(photoAlrabeeaTimesList);
        realmSet$messageEvent("");
        realmSet$prayerName(prayerName);
        realmSet$tagOfPray(tagOfPray);
        realmSet$timePrayer(timePrayer);
        realmSet$durationAfterPray(durationAfterPray);
        realmSet$startDate(startDate);
        realmSet$durationOfEvent(durationOfEvent);
        // Shares the "imageEvent" type with the animation constructor, so compare orders both
        // kinds together by id.
        realmSet$type("imageEvent");
        realmSet$isActive(isActive);
        // Unlike the animation constructor, this one sets timePrayer and durationAfterPray first,
        // so the timestamp covers the prayer time plus the delay.
        realmSet$timeEventByMilliseconds(getTimeToShowEventMilliseconds());

    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them. Any reordered, added or
     * removed field must change both methods together, or every later read takes the wrong value.
     * The six defaults above are overwritten further down by the parcelled timing values.
     */
    public EventAlrabeeaTimes(Parcel in) {
        realmSet$appearanceAlternatelyMinutes(-1);
        realmSet$appearanceAlternatelySeconds(-1);
        realmSet$appearanceAlternatelyHours(-1);
        realmSet$photoOneMinutes(-1);
        realmSet$photoOneSeconds(-1);
        realmSet$photoOneHours(-1);
        realmSet$id(in.readInt());
        // The string order here (messageEvent, prayerName, description, timePrayer, nameEvent)
        // differs from the order the fields are declared in and must follow writeToParcel.
        realmSet$messageEvent(in.readString());
        realmSet$prayerName(in.readString());
        realmSet$description(in.readString());
        realmSet$timePrayer(in.readString());
        realmSet$nameEvent(in.readString());

        realmSet$durationAfterPray(in.readInt());
        realmSet$startDate(in.readString());
        realmSet$endDate(in.readString());
        realmSet$durationOfEvent(in.readInt());
        realmSet$type(in.readString());
        realmSet$timeEventByMilliseconds(in.readLong());
        // Decodes the flag from the single byte written by writeToParcel. Any non-zero byte means
        // true.
        realmSet$isActive(in.readByte() != 0);
        // tagOfPray is read after isActive and not with the earlier strings, because that is where
        // writeToParcel puts it.
        realmSet$tagOfPray(in.readString());

        realmSet$timesNumberOfAppear(in.readString());
        realmSet$mTransformer(in.readInt());
        realmSet$appearanceAlternatelyHours(in.readInt());
        realmSet$appearanceAlternatelyMinutes(in.readInt());
        realmSet$appearanceAlternatelySeconds(in.readInt());

        realmSet$photoOneHours(in.readInt());
        realmSet$photoOneMinutes(in.readInt());
        realmSet$photoOneSeconds(in.readInt());

        realmSet$start_time(in.readString());
        realmSet$end_time(in.readString());
        realmSet$types(in.readInt());
    }

    /**
     * Alls Getters and Setters Methods
     */

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getMessageEvent() {
        return Utils.getValueWithoutNull(realmGet$messageEvent());
    }

    public void setMessageEvent(String messageEvent) {
        realmSet$messageEvent(messageEvent);
    }

    public String getDescription() {
        return Utils.getValueWithoutNull(realmGet$description());
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getPrayerName() {
        return Utils.getValueWithoutNull(realmGet$prayerName());
    }

    public void setPrayerName(String prayerName) {
        realmSet$prayerName(prayerName);
    }

    /**
     * Returns the raw value with no null handling. It is null for items built by the Type 2 or
     * animation constructors, which never set it.
     */
    public String getTimePrayer() {
        return realmGet$timePrayer();
    }

    // time in 24 From Like this 00:00
    public void setTimePrayer(String timePrayer) {
        realmSet$timePrayer(timePrayer);
    }

    /**
     * Equal of time of pray with minutes
     * EX:: timeOfPray = "13:01" we will get time and equal time + durationAfterPray
     */

    public int getDurationAfterPray() {
        return realmGet$durationAfterPray();
    }

    public void setDurationAfterPray(int durationAfterPray) {
        realmSet$durationAfterPray(durationAfterPray);
    }

    /**
     * Turns the delay from minutes into milliseconds before calling Utils.convertTimePrayer. For
     * example, timePrayer "13:01" with durationAfterPray 15 passes "13:01" and 900000.
     */
    public String getTimeToShowEvent() {
        String time = Utils.convertTimePrayer(realmGet$timePrayer(), realmGet$durationAfterPray() * 60000L);
        return time;
    }

    public String getStartDate() {
        return Utils.getValueWithoutNull(realmGet$startDate());
    }

    public void setStartDate(String startDate) {
        realmSet$startDate(startDate);
    }

    public String getEndDate() {
        return Utils.getValueWithoutNull(realmGet$endDate());
    }

    public void setEndDate(String endDate) {
        realmSet$endDate(endDate);
    }

    public int getTypes() {
        return realmGet$types();
    }


    /**
     * Recomputes the value on each call from startDate and getTimeToShowEvent, so it can differ
     * from the cached getTimeEventByMilliseconds after those fields change.
     */
    public long getTimeToShowEventMilliseconds() {
        long time = Utils.convertDateToLongTimestamp(realmGet$startDate(), getTimeToShowEvent());
        return time;
    }

    /**
     * Runs both Utils conversions: the time string becomes a timestamp, and the timestamp is then
     * formatted back to a date string.
     */
    public String getTimeToShowEventWithDate() {
        String time = Utils.ConvertLongTimestampToDate(getTimeToShowEventMilliseconds());
        return time;
    }

    public int getDurationOfEvent() {
        return realmGet$durationOfEvent();
    }

    public void setDurationOfEvent(int durationOfEvent) {
        realmSet$durationOfEvent(durationOfEvent);
    }

    public String getType() {
        return Utils.getValueWithoutNull(realmGet$type());
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * When no list is stored, this returns a new empty ArrayList that is not kept, so items added
     * to it are lost. Otherwise it returns the stored RealmList itself, and changes made to it
     * change this object.
     */
    public List<PhotoAlrabeeaTimes> getPhotoAlrabeeaTimesList() {
        return realmGet$photoAlrabeeaTimesList() == null ? new ArrayList<PhotoAlrabeeaTimes>() : realmGet$photoAlrabeeaTimesList();
    }

    /**
     * Stores the given reference as it is, null included. This differs from the ArrayList
     * overload, which copies.
     */
    public void setPhotoAlrabeeaTimesList(RealmList<PhotoAlrabeeaTimes> photoAlrabeeaTimesList) {
        realmSet$photoAlrabeeaTimesList(photoAlrabeeaTimesList);
    }

    /**
     * Copies the elements into a new RealmList, so the caller's ArrayList stays separate from this
     * object.
     */
    public void setPhotoAlrabeeaTimesList(ArrayList<PhotoAlrabeeaTimes> photoAlrabeeaTimesList) {
        realmSet$photoAlrabeeaTimesList(new RealmList<>());
        realmGet$photoAlrabeeaTimesList().addAll(photoAlrabeeaTimesList);
    }

    /**
     * Gives the same list as getPhotoAlrabeeaTimesList but typed as a raw RealmList. A new empty
     * RealmList stands in for null and is not stored.
     */
    public RealmList getPhotoAlrabeeaTimesArrayList() {
        return realmGet$photoAlrabeeaTimesList() == null ? new RealmList<>() : realmGet$photoAlrabeeaTimesList();
    }

    public long getTimeEventByMilliseconds() {
        return realmGet$timeEventByMilliseconds();
    }

    public void setTimeEventByMilliseconds(long timeEventByMilliseconds) {
        realmSet$timeEventByMilliseconds(timeEventByMilliseconds);
    }

    /**
     * The Parcel form keeps this flag as a single byte, 1 for true and 0 for false.
     */
    public boolean isActive() {
        return realmGet$isActive();
    }

    public void setActive(boolean active) {
        realmSet$isActive(active);
    }

    /**
     * Returns the raw value, which may be null, with no Utils null handling.
     */
    public String getTagOfPray() {
        return realmGet$tagOfPray();
    }

    public void setTagOfPray(String tagOfPray) {
        realmSet$tagOfPray(tagOfPray);
    }

    public String getTimesNumberOfAppear() {
        return Utils.getValueWithoutNull(realmGet$timesNumberOfAppear());
    }

    public void setTimesNumberOfAppear(String timesNumberOfAppear) {
        realmSet$timesNumberOfAppear(timesNumberOfAppear);
    }

    /**
     * start_time and end_time are returned raw and can only be set through the animation or Parcel
     * constructors.
     */
    public String getStart_time() {
        return realmGet$start_time();
    }

    public String getEnd_time() {
        return realmGet$end_time();
    }

    public int getmTransformer() {
        return realmGet$mTransformer();
    }

    public void setmTransformer(int mTransformer) {
        realmSet$mTransformer(mTransformer);
    }

    public String getNameEvent() {
        return Utils.getValueWithoutNull(realmGet$nameEvent());
    }

    public void setNameEvent(String nameEvent) {
        realmSet$nameEvent(nameEvent);
    }

    public int getAppearanceAlternatelyMinutes() {
        return realmGet$appearanceAlternatelyMinutes();
    }

    public void setAppearanceAlternatelyMinutes(int appearanceAlternatelyMinutes) {
        realmSet$appearanceAlternatelyMinutes(appearanceAlternatelyMinutes);
    }

    public int getAppearanceAlternatelyHours() {
        return realmGet$appearanceAlternatelyHours();
    }

    public void setAppearanceAlternatelyHours(int appearanceAlternatelyHours) {
        realmSet$appearanceAlternatelyHours(appearanceAlternatelyHours);
    }

    public int getAppearanceAlternatelySeconds() {
        return realmGet$appearanceAlternatelySeconds();
    }

    public void setAppearanceAlternatelySeconds(int appearanceAlternatelySeconds) {
        realmSet$appearanceAlternatelySeconds(appearanceAlternatelySeconds);
    }

    public int getphotoOneMinutes() {
        return realmGet$photoOneMinutes();
    }

    public int getphotoOneHours() {
        return realmGet$photoOneHours();
    }

    public void setphotoOneMinutes(int photoOneMinutes) {
        realmSet$photoOneMinutes(photoOneMinutes);
    }

    public void setPhotoOneHours(int photoOneHours) {
        realmSet$photoOneHours(photoOneHours);
    }

    public void setPhotoOneSeconds(int photoOneSeconds) {
        realmSet$photoOneSeconds(photoOneSeconds);
    }

    public int getphotoOneSeconds() {
        return realmGet$photoOneSeconds();
    }

    /**
     * The long multipliers keep the whole sum in long arithmetic. For example, 0 h 1 min 30 s
     * gives 90000 ms. The -1 defaults in all three parts give -3600000 - 60000 - 1000 = -3661000.
     */
    public long getAppearanceAlternatelyMilliSecond() {
        return (getAppearanceAlternatelyHours() * 3600000L) + (getAppearanceAlternatelyMinutes() * 60000L) + (getAppearanceAlternatelySeconds() * 1000L);
    }


    /**
     * Same sum for the single-photo hold time. For example, 0 h 0 min 5 s gives 5000 ms, and the
     * -1 defaults give -3661000.
     */
    public long getphotoOneMilliSecond() {
        return (getphotoOneHours() * 3600000L) + (getphotoOneMinutes() * 60000L) + (getphotoOneSeconds() * 1000L);
    }

    /**
     * Override Methods
     */
    @Override
    public boolean equals(Object other) {
        // Equality depends on id alone: two items with id 4 are equal even if every other field
        // differs. An item with a negative id equals only itself, through the identity check.
        if (other == null)
            return false;
        if (other == this)
            return true;
        if (!(other instanceof EventAlrabeeaTimes))
            return false;
        EventAlrabeeaTimes news = (EventAlrabeeaTimes) other;
        if (news.getId() >= 0 && this.getId() >= 0)
            return news.getId() == this.getId();
        return false;
    }


    /**
     * Casts both arguments and delegates to the typed compare. Any non-null argument of another
     * class throws ClassCastException, and a null passes the cast and compares as 0.
     */
    @Override
    public int compare(Object o, Object t1) {
        return compare((EventAlrabeeaTimes) o, (EventAlrabeeaTimes) t1);
    }


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here sets the read order in the Parcel constructor, and any change must be
     * made in both places. The cached timestamp is written as it is, not recomputed.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$id());
        dest.writeString(realmGet$messageEvent());
        dest.writeString(realmGet$prayerName());
        dest.writeString(realmGet$description());
        dest.writeString(realmGet$timePrayer());
        dest.writeString(realmGet$nameEvent());
        dest.writeInt(realmGet$durationAfterPray());
        dest.writeString(realmGet$startDate());
        dest.writeString(realmGet$endDate());
        dest.writeInt(realmGet$durationOfEvent());
        dest.writeString(realmGet$type());
        dest.writeLong(realmGet$timeEventByMilliseconds());
        // The boolean is stored as a single byte because this method has no separate boolean call;
        // the Parcel constructor treats any non-zero byte as true.
        dest.writeByte((byte) (realmGet$isActive() ? 1 : 0));
        dest.writeString(realmGet$tagOfPray());

        dest.writeString(realmGet$timesNumberOfAppear());
        dest.writeInt(realmGet$mTransformer());
        dest.writeInt(realmGet$appearanceAlternatelyHours());
        dest.writeInt(realmGet$appearanceAlternatelyMinutes());
        dest.writeInt(realmGet$appearanceAlternatelySeconds());

        dest.writeInt(realmGet$photoOneHours());
        dest.writeInt(realmGet$photoOneMinutes());
        dest.writeInt(realmGet$photoOneSeconds());

        dest.writeString(realmGet$start_time());
        dest.writeString(realmGet$end_time());
        dest.writeInt(realmGet$types());
    }

    /**
     * These realmGet$/realmSet$ pairs read and write the backing fields directly on an unmanaged
     * instance. All other code in the class goes through them, so on a Realm-managed copy the
     * proxy subclass that overrides them can route the same calls to the database.
     */
    @Override
    public int realmGet$appearanceAlternatelyHours() {
        return appearanceAlternatelyHours;
    }

    @Override
    public int realmGet$appearanceAlternatelyMinutes() {
        return appearanceAlternatelyMinutes;
    }

    @Override
    public int realmGet$appearanceAlternatelySeconds() {
        return appearanceAlternatelySeconds;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$durationAfterPray() {
        return durationAfterPray;
    }

    @Override
    public int realmGet$durationOfEvent() {
        return durationOfEvent;
    }

    @Override
    public String realmGet$endDate() {
        return endDate;
    }

    @Override
    public String realmGet$end_time() {
        return end_time;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public int realmGet$mTransformer() {
        return mTransformer;
    }

    @Override
    public String realmGet$messageEvent() {
        return messageEvent;
    }

    @Override
    public String realmGet$nameEvent() {
        return nameEvent;
    }

    /**
     * Returns the raw RealmList, or null, without the empty-list substitution the public getters
     * apply.
     */
    @Override
    public RealmList realmGet$photoAlrabeeaTimesList() {
        return photoAlrabeeaTimesList;
    }

    @Override
    public int realmGet$photoOneHours() {
        return photoOneHours;
    }

    @Override
    public int realmGet$photoOneMinutes() {
        return photoOneMinutes;
    }

    @Override
    public int realmGet$photoOneSeconds() {
        return photoOneSeconds;
    }

    @Override
    public String realmGet$prayerName() {
        return prayerName;
    }

    @Override
    public String realmGet$startDate() {
        return startDate;
    }

    @Override
    public String realmGet$start_time() {
        return start_time;
    }

    @Override
    public String realmGet$tagOfPray() {
        return tagOfPray;
    }

    @Override
    public long realmGet$timeEventByMilliseconds() {
        return timeEventByMilliseconds;
    }

    @Override
    public String realmGet$timePrayer() {
        return timePrayer;
    }

    @Override
    public String realmGet$timesNumberOfAppear() {
        return timesNumberOfAppear;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public int realmGet$types() {
        return types;
    }

    /**
     * Storing -1 through any of the six timing setters makes that part count as unset, and its
     * negative value still enters the millisecond sums.
     */
    @Override
    public void realmSet$appearanceAlternatelyHours(int value) {
        this.appearanceAlternatelyHours = value;
    }

    @Override
    public void realmSet$appearanceAlternatelyMinutes(int value) {
        this.appearanceAlternatelyMinutes = value;
    }

    @Override
    public void realmSet$appearanceAlternatelySeconds(int value) {
        this.appearanceAlternatelySeconds = value;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public void realmSet$durationAfterPray(int value) {
        this.durationAfterPray = value;
    }

    @Override
    public void realmSet$durationOfEvent(int value) {
        this.durationOfEvent = value;
    }

    @Override
    public void realmSet$endDate(String value) {
        this.endDate = value;
    }

    @Override
    public void realmSet$end_time(String value) {
        this.end_time = value;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public void realmSet$isActive(boolean value) {
        this.isActive = value;
    }

    @Override
    public void realmSet$mTransformer(int value) {
        this.mTransformer = value;
    }

    @Override
    public void realmSet$messageEvent(String value) {
        this.messageEvent = value;
    }

    @Override
    public void realmSet$nameEvent(String value) {
        this.nameEvent = value;
    }

    /**
     * Stores the reference directly; the public getters check for null before handing the list
     * out.
     */
    @Override
    public void realmSet$photoAlrabeeaTimesList(RealmList value) {
        this.photoAlrabeeaTimesList = value;
    }

    @Override
    public void realmSet$photoOneHours(int value) {
        this.photoOneHours = value;
    }

    @Override
    public void realmSet$photoOneMinutes(int value) {
        this.photoOneMinutes = value;
    }

    @Override
    public void realmSet$photoOneSeconds(int value) {
        this.photoOneSeconds = value;
    }

    @Override
    public void realmSet$prayerName(String value) {
        this.prayerName = value;
    }

    @Override
    public void realmSet$startDate(String value) {
        this.startDate = value;
    }

    @Override
    public void realmSet$start_time(String value) {
        this.start_time = value;
    }

    @Override
    public void realmSet$tagOfPray(String value) {
        this.tagOfPray = value;
    }

    /**
     * Nothing else changes the cached timestamp after construction, so callers must call this
     * setter after editing startDate, timePrayer or durationAfterPray if they want the cache to
     * match.
     */
    @Override
    public void realmSet$timeEventByMilliseconds(long value) {
        this.timeEventByMilliseconds = value;
    }

    @Override
    public void realmSet$timePrayer(String value) {
        this.timePrayer = value;
    }

    @Override
    public void realmSet$timesNumberOfAppear(String value) {
        this.timesNumberOfAppear = value;
    }

    /**
     * compare gives special weight to the string "event", and the image constructors always store
     * "imageEvent", so the value set here decides where the item sorts.
     */
    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    /**
     * Stored as given. No check limits it to the 1, 2 or 3 described beside the field.
     */
    @Override
    public void realmSet$types(int value) {
        this.types = value;
    }
}
