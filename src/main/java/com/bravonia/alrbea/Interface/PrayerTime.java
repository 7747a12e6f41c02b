/*
 * Computes, for one prayer type, the azan, ikama, prayer-lock and athkar moments as epoch
 * milliseconds, plus the display strings for them. It reads per-prayer settings from Hawk and the
 * day's timings from HomeSessionState. Setting keys are an optional "ramadan" prefix, then a
 * setting name, then prayerType.getKEY(), so Ramadan settings are stored apart from normal ones.
 * The times build on one another: the adjusted azan string feeds getAzanTime and getIkama, and the
 * ikama time plus lock and athkar durations give the later unlock boundaries. The isNow… checks
 * compare System.currentTimeMillis() against these boundaries. Nothing is cached, so every call
 * re-reads storage, session state and the clock.
 */
package com.bravonia.alrbea.Interface;

import android.util.Log;

import com.bravonia.alrbea.Enum.AthkarType;
import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.TestingFlags;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.features.home.model.HomeSessionState;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.orhanobut.hawk.Hawk;

public class PrayerTime {

    /**
     * Chooses which timing string, defaults and window rules every instance method applies.
     */
    public PrayerType prayerType;
    /**
     * When true, isRamadan() is true regardless of Utils.isRamadan(), which switches every setting
     * key to its "ramadan" variant. The field is public, static and not final, so it can change at
     * runtime for all instances.
     */
    public static boolean EnableRamadanForTesting = TestingFlags.IsRamadane;
    /**
     * When true, isJomaa() is true, which changes Dhuhr's default gap and routes Dhuhr's ikama
     * through getJomaaIkama.
     */
    public static boolean EnableJomaaForTesting = TestingFlags.IsJomoaa;

    public PrayerTime(PrayerType prayerType){
        this.prayerType = prayerType;
    }


    /**
     * Converts the stored minutes to milliseconds; the default of 5 minutes gives 300000 ms. The
     * Integer cast throws ClassCastException if the stored value has another type.
     */
    public static long getAthkarDurationTime(AthkarType type) {
        switch (type){
            case MorningAthkar:
                return (Integer)Hawk.get("athkarsmorningPrayer",5) * 60000L;
            case EveningAthkar:
                return (Integer)Hawk.get("athkarsevningPrayer",5) * 60000L;
            default:
                return 5;
        }
    }

    /**
     * Picks the start of the morning or evening athkar window from an anchor azan and a minute
     * offset. For example, if morningkey is 1, Sunrise is at 06:00 and the offset is 30, the
     * window starts at 05:30.
     */
    public static long getTimeToAnnounceAthkar(AthkarType type) {
        switch (type){
            case MorningAthkar:
                int morningkey = (Integer) Hawk.get("morningkey", 1);
                long citationForMorningTime = (Integer) Hawk.get("citationForMorningTime",30) * 60000L;
                // A key of 0 counts forward from Fajr, 1 counts back from Sunrise, and 2 counts
                // forward from Sunrise.
                switch (morningkey){
                    case 0:
                        return PrayerType.Fajr.prayerTime.getAzanTime() + citationForMorningTime;
                    case 1:
                        return PrayerType.Sunrise.prayerTime.getAzanTime() - citationForMorningTime;
                    case 2:
                        return PrayerType.Sunrise.prayerTime.getAzanTime() + citationForMorningTime;
                    default:
                        // Returning 0, the epoch, makes isNowLockingDuringAthkar false for any
                        // current time, because the window then ends a few minutes after 1970.
                        return 0;
                }
            case EveningAthkar:
                int eveningkey = (Integer) Hawk.get("eveningkey", 1);

                long citationForEveningTime = (Integer) Hawk.get("citationForEveningTime",30) * 60000L;
                // Uses the same key scheme as the morning branch, with Asr in place of Fajr and
                // Maghrib in place of Sunrise.
                switch (eveningkey){
                    case 0:
                        return PrayerType.Asr.prayerTime.getAzanTime() + citationForEveningTime;
                    case 1:
                        return PrayerType.Maghrib.prayerTime.getAzanTime() - citationForEveningTime;
                    case 2:
                        return PrayerType.Maghrib.prayerTime.getAzanTime() + citationForEveningTime;
                    default:
                        return 0;
                }
            default:
                return 0;
        }
    }

    /**
     * Unknown athkar types are never announced. Both known types default to enabled.
     */
    private static boolean isAllowedToAnnonuceForAthkar(AthkarType type){
        if (type == AthkarType.MorningAthkar) {
            return (boolean) Hawk.get("isShowCitationForMorningTime",true);
        }else if (type == AthkarType.EveningAthkar) {
            return (boolean) Hawk.get("isShowCitationForEveningTime",true);
        }else{
            return false;
        }
    }

    /**
     * Both ends of the window are inclusive. With a 05:30 start and 5 minutes, the result is true
     * from 05:30:00 through 05:35:00.
     */
    public static boolean isNowLockingDuringAthkar(AthkarType type){

        if (!isAllowedToAnnonuceForAthkar(type))
            return false;

        long time = System.currentTimeMillis();
        long timeToAnnounceAthkar = getTimeToAnnounceAthkar(type);
        long athkarDurationTime = getAthkarDurationTime(type);
        return time >= timeToAnnounceAthkar && time <= timeToAnnounceAthkar + athkarDurationTime;
    }

    /**
     * Returns the window end as an absolute timestamp, not a remaining duration.
     */
    public static long getTimeUntilUnlockAthkar(AthkarType type) {
        return getTimeToAnnounceAthkar(type) + getAthkarDurationTime(type);
    }

    public boolean isRamadan(){
        return EnableRamadanForTesting || Utils.isRamadan();
    }

    public boolean isJomaa(){
        return EnableJomaaForTesting || Utils.isJomaa();
    }

    /**
     * Returns the raw session timing string for the prayer. Duha shares Sunrise's value. Midnight,
     * LastThird, Tarawih and Tahajjud keep "00:00". A null timingsAlrabeeaTimes throws here for
     * the listed types.
     */
    public String getTime(){

        String time = "00:00";

        switch (prayerType) {
            case Fajr:
                time = HomeSessionState.get().timingsAlrabeeaTimes.getFajr();
                break;
            case Sunrise:
            case Duha:
                time = HomeSessionState.get().timingsAlrabeeaTimes.getSunrise();
                break;
            case Dhuhr:
                time = HomeSessionState.get().timingsAlrabeeaTimes.getDhuhr();
                break;
            case Asr:
                time = HomeSessionState.get().timingsAlrabeeaTimes.getAsr();
                break;
            case Isha:
                time = HomeSessionState.get().timingsAlrabeeaTimes.getIsha();
                break;
            case Maghrib:
                time = HomeSessionState.get().timingsAlrabeeaTimes.getMaghrib();
                break;
        }


        return time;

    }


    /**
     * Builds the adjusted azan time string. The stored adjustment in minutes, defaulting to 0 (15
     * for Duha), becomes a millisecond offset that is passed to the Utils converters with the raw
     * time.
     */
    public String getWithAdjustment() {

        int defaultTime = getDefaultAdjustment();
        String key = ramadanKey()+ "postOrPreToPray" + prayerType.getKEY();
        long time = (int)Hawk.get(key,defaultTime)*60000L;

        // In Ramadan, Isha gets an extra 30 minutes unless isEnableAddHalfHourIsha is false. An
        // adjustment of 0 therefore gives an offset of 1800000 ms.
        if (isRamadan()){
            if (prayerType == PrayerType.Isha && (boolean)Hawk.get("isEnableAddHalfHourIsha", true)) {
                time = time + (30*60000L);
            }
        }

        String prayerTime = getTime();

        // Tarawih is based on the end of Isha's post-prayer athkar, which is Isha ikama plus lock
        // time plus athkar time. Its own adjustment is added only when tarawihkey is 1.
        if (prayerType == PrayerType.Tarawih){
            Long isha = PrayerType.Isha.prayerTime.getTimeUntilUnlockAthkar();

            int selected = (int) Hawk.get("tarawihkey",0);

            if(selected == 1) {
                isha = isha + time;
            }
            return Utils.getTimeFormatted(isha, "HH:mm");
        }else if(prayerType == PrayerType.Tahajjud){
            // Hour and minute are joined without zero padding; 2 and 5 produce "2:5".
            int hour = (int)Hawk.get("tahajjudPrayerTimeHour", 0);
            int minutes = (int)Hawk.get("tahajjudPrayerTimeMinute", 0);
            return hour + ":" + minutes;
        }else if ((boolean)Hawk.get("isCustom",false)){
            return Utils.convertTimePrayer12(prayerTime,time);
        }else{
            return Utils.convertTimePrayer(prayerTime,time);
        }
    }

    /**
     * Both branches of each ternary are equal, so Ramadan has no effect: Duha gives 15 minutes and
     * every other type gives 0.
     */
    private int getDefaultAdjustment(){
        switch (prayerType) {
            default:
                return isRamadan() ? 0 : 0;
            case Duha:
                return isRamadan() ? 15 : 15;
        }
    }

    /**
     * Types that have no azan are never announced. Every other type reads its own enable flag,
     * which defaults to true.
     */
    public boolean isAllowedToAnnounceAzan(){
        if(
                prayerType == PrayerType.Duha
                        || prayerType == PrayerType.Sunrise
                        || prayerType == PrayerType.Midnight
                        || prayerType == PrayerType.LastThird
                        || prayerType == PrayerType.Tarawih
                        || prayerType == PrayerType.Tahajjud
        ){
            return false;
        }
        return (boolean)Hawk.get(ramadanKey() + "isEnableprayerTimeAnnouncement" + prayerType.getKEY(),true);
    }

    /**
     * True only while the azan is still in the future. Midnight or LastThird with no computable
     * time (0) always gives false.
     */
    public boolean isNextAzan(){
        if (prayerType == PrayerType.Sunrise || prayerType == PrayerType.Tarawih || prayerType == PrayerType.Tahajjud)
            return false;

        long time = System.currentTimeMillis();
        long azanTime = getAzanTime();
        return (azanTime - time) > 0;
    }

    public long getAzanTime(){

        long time = 0;

        switch (prayerType){
            default:
                // HomeSessionState.get().timingsAlrabeeaTimes is dereferenced right after this log, so a
                // null value throws a NullPointerException here.
                Log.e("getDateError","null "+ (HomeSessionState.get().timingsAlrabeeaTimes == null));

                // The session date and the adjusted time string are combined into one timestamp.
                // This calls getWithAdjustment, so it reads the same settings.
                String date = HomeSessionState.get().timingsAlrabeeaTimes.getDate();

                time = Utils.convertDateToLongTimestamp(date,getWithAdjustment());
                break;
            case Midnight:
                // halfway between the last Maghrib and Fajr
                long sunsert = PrayerType.Fajr.prayerTime.getAzanTime();
                long lastMaghrib = HomeSessionState.get().lastMaghrib;
                if (lastMaghrib>0 && sunsert>lastMaghrib){
                    time = lastMaghrib + ((sunsert-lastMaghrib)/2);
                }
                break;
            case LastThird:
                // two thirds of the way from the last Maghrib to Fajr
                long sunsert2 = PrayerType.Fajr.prayerTime.getAzanTime();
                long lastMaghrib2 = HomeSessionState.get().lastMaghrib;
                if (lastMaghrib2>0 && sunsert2>lastMaghrib2){
                    time = lastMaghrib2 + (((sunsert2-lastMaghrib2)/3)*2);
                }
                break;
        }
        return time;
    }

    /**
     * The lock lasts from the azan (inclusive) to 4 minutes after it (exclusive). Azans that are
     * disabled never lock.
     */
    public boolean isNowLockingDuringAzan(){

        if (!isAllowedToAnnounceAzan())
            return false;

        long prayerTime = getAzanTime();
        long time = System.currentTimeMillis();

        return time >= prayerTime && time < getTimeUntilUnlockAzan();
    }

    /**
     * Both ends are inclusive. The unlock boundaries are computed only for the log line; azan and
     * ikama alone decide the result.
     */
    public boolean isBetweenAzanAndIkama(){
        long azanTime = getAzanTime();
        long ikamaTime = getIkamaTime();

        long time = System.currentTimeMillis();
        long getTimeUntilUnlockPrayer = getTimeUntilUnlockPrayer();
        long getTimeUntilUnlockAthkar = getTimeUntilUnlockAthkar();

        Log.e("isBetweenAzanAndIkama","azan "+azanTime
                +" ikama "+ikamaTime
                + "  prayerEnd  " + getTimeUntilUnlockPrayer
                + "   athkar end  " + getTimeUntilUnlockAthkar
                +" -- "+prayerType.getName());

        return time >= azanTime && time <= ikamaTime;
    }

    public long getTimeUntilUnlockAzan() {
        // 240000 ms is 4 minutes, the same span getTimeToAnnouncement adds.
        return getAzanTime() + 240000;
    }

    /**
     * Supplies the default gap in minutes when no setting is stored. Sunrise, Midnight and
     * LastThird have no case and keep the initial 10.
     */
    public int getDefaultTimeBetweenAdanAndIkama(){
        int minutes = 10;

        switch (this.prayerType) {
            case Fajr:
                minutes = 25;
                break;
            case Dhuhr:

                // On Friday the Dhuhr default drops from 20 to 15 minutes.
                minutes = isJomaa() ? 15 : 20;
                break;
            case Asr:
                minutes = 20;
                break;
            case Maghrib:
                minutes = 10;
                break;
            case Isha:
                minutes = 20;
                break;
            case Duha:
            case Tarawih:
            case Tahajjud:
                minutes = 0;
                break;
        }

        return minutes;
    }

    public long getTimeBetweenAdanAndIkama(){
        String key = ramadanKey();
        key = key + "timeBetweenAdanAndIkama" + prayerType.getKEY();
        // Reads a key such as "ramadan" + "timeBetweenAdanAndIkama" + the prayer key, and converts
        // the minutes to milliseconds.
        int minutes = (int) Hawk.get(key,getDefaultTimeBetweenAdanAndIkama());
        return minutes * 60000L;
    }

    /**
     * On Friday at Dhuhr, the ikama comes from the ikama announcement duration, not the azan–ikama
     * gap. That duration is added only when ikama announcement is allowed; otherwise the offset is
     * 0.
     */
    public String getJomaaIkama(){
        long i = 0;
        if (isAllowedToAnnounceIkama())
            i = getIkamaAnnouncementDuration();

        if (isEnableFixedTimeOfIkama()){
            // A fixed ikama time is shifted by the same offset and always goes through
            // convertTimePrayer, ignoring isCustom.
            return Utils.convertTimePrayer(getFixedTimeOfIkama(),i);
        }
        if((boolean)Hawk.get("isCustom",false)){
            return  Utils.convertTimePrayer12(getWithAdjustment(),i);
        }else{
            return Utils.convertTimePrayer(getWithAdjustment(),i);
        }
    }

    /**
     * Precedence is: the Friday Dhuhr rule, then a fixed ikama time, then the adjusted azan plus
     * the gap. The fixed time is returned as stored, with no conversion.
     */
    public String getIkama(){

        if (isJomaa() && prayerType == PrayerType.Dhuhr){
            return getJomaaIkama();
        }
        if (isEnableFixedTimeOfIkama())
            return getFixedTimeOfIkama();

        long i = 0;
        // If the gap is disabled, the ikama equals the adjusted azan time.
        if (isEnableTimeBetweenAdanAndIkama())
            i = getTimeBetweenAdanAndIkama();


        if ((boolean)Hawk.get("isCustom",false)){
            return Utils.convertTimePrayer12(getWithAdjustment(),i);
        }else{
            return Utils.convertTimePrayer(getWithAdjustment(),i);
        }
    }

    public String getFixedTimeOfIkama(){

        String key = ramadanKey();
        key = key + "timeOfIkama" + prayerType.getKEY();

        // When nothing is stored, the result is "00:00".
        return (String) Hawk.get(key, "00:00");

    }

    /**
     * Gives the default minutes before ikama at which the announcement starts. Ramadan changes
     * only Fajr (15 vs 10), Maghrib (6 vs 5) and Isha (13 vs 10).
     */
    public int getDefaultTimeToIkamaAnnouncement() {
        switch(this.prayerType) {
            case Fajr:
                return this.isRamadan() ? 15 : 10;
            case Dhuhr:
                return this.isRamadan() ? 10 : 10;
            case Asr:
                return this.isRamadan() ? 10 : 10;
            case Maghrib:
                return this.isRamadan() ? 6 : 5;
            case Isha:
                return this.isRamadan() ? 13 : 10;
            default:
                return 0;
        }
    }

    /**
     * Defaults to true, so the gap applies unless it is turned off explicitly.
     */
    public boolean isEnableTimeBetweenAdanAndIkama(){
        String enableKey = ramadanKey();
        enableKey = enableKey + "isEnabletimeBetweenAdanAndIkama" + prayerType.getKEY();
        return (boolean) Hawk.get(enableKey,true);
    }

    /**
     * Defaults to false, so a fixed ikama time applies only after it is enabled.
     */
    public boolean isEnableFixedTimeOfIkama(){

        String enableKey = ramadanKey();

        enableKey = enableKey + "isEnabletimeOfIkama" + prayerType.getKEY();

        return (boolean) Hawk.get(enableKey,false);

    }

    /**
     * Decides whether the ikama is still ahead, with different windows per type.
     */
    public boolean isNextIkama(){
        if (prayerType == PrayerType.Sunrise
                || prayerType == PrayerType.LastThird
                || prayerType == PrayerType.Midnight
        )
            return false;

        long time = System.currentTimeMillis();
        long ikamaTime = getIkamaTime();
        long azanTime = getAzanTime();

        // In Ramadan, Tarawih and Tahajjud are considered only when enabled, and then from any
        // earlier moment up to and including ikama. Outside Ramadan they fall through to the
        // general azan-to-ikama check.
        if (isRamadan() &&
                (prayerType == PrayerType.Tarawih
                        || prayerType == PrayerType.Tahajjud)){
            boolean isEnable = (boolean) Hawk.get(ramadanKey() + "isEnable" + prayerType.getKEY(), false);
            if (isEnable){
                return time <= ikamaTime;
            }else{
                return false;
            }
        }

        // Duha has no lower bound, so the result is true at any moment before its ikama.
        if (prayerType == PrayerType.Duha){
            return time < ikamaTime;
        }

        return azanTime <= time && time < ikamaTime;
    }

    public long getIkamaTime() {
        // The timestamp is built from Utils.getCurrentDate("dd-MM-yyyy") and not from the session
        // date that getAzanTime reads.
        return Utils.convertDateToLongTimestamp(Utils.getCurrentDate("dd-MM-yyyy"),getIkama());
    }

    /**
     * Builds the countdown text for the azan. getAzanTime is called twice, and each call re-reads
     * settings.
     */
    public String getTimeRemainForAzan(boolean isDescription) {

        boolean isSunrise = (prayerType == PrayerType.Sunrise);
        boolean isMidnight = (prayerType == PrayerType.Midnight);
        boolean isLastThird = (prayerType == PrayerType.LastThird);
        boolean isTimeToPrayer = false;

        String name = prayerType.getName();
        String timeRemaining = Utils.getDifferenceTime(this.getAzanTime());
        long i = this.getAzanTime() - System.currentTimeMillis();
        // The result is also true when the azan has already passed, because the difference is then
        // negative.
        if (i <= 60000L) {
            isTimeToPrayer = true;
        }

        // An empty difference string from Utils.getDifferenceTime selects the "now it is time"
        // message for the type.
        if (timeRemaining.isEmpty()) {
            switch (this.prayerType) {
                default:
                    return Utils.getString(R.string.now_it_is_time_for_prayer) + " " + name;
                case Sunrise:
                    return Utils.getString(R.string.now_it_is_time_for_sunrise);
                case Midnight:
                    return Utils.getString(R.string.now_it_is_time_for_midnight);
                case LastThird:
                    return Utils.getString(R.string.now_it_is_time_for_last_third);
            }
        } else {
            // Digits are converted only when the number-type setting is "ar".
            if (HawkSettings.getTypeNumber().equals("ar")) {
                timeRemaining = Utils.replaceEnglishNumberToArabicNumber(timeRemaining);
            }

            if (isTimeToPrayer) {
                if (!isMidnight && !isSunrise) {
                    // As a side effect, this stores the current moment under timeOfAthkarAfter for
                    // every type except Midnight and Sunrise, LastThird included. Repeated calls
                    // within the last minute overwrite it.
                    Hawk.put("timeOfAthkarAfter", System.currentTimeMillis());
                }

                timeRemaining = Utils.getString(R.string.less_than_a_minute_remaining) + " ";
                if (isMidnight) {
                    timeRemaining = timeRemaining + Utils.getString(R.string.for_midnight);
                } else if (isLastThird) {
                    timeRemaining = timeRemaining + Utils.getString(R.string.for_last_third);
                } else if (isSunrise) {
                    timeRemaining = timeRemaining + Utils.getString(R.string.for_sunrise);
                } else if (isDescription) {
                    timeRemaining = timeRemaining + Utils.getString(R.string.for_prayer) + " " + name;
                }
            } else if (isMidnight) {
                timeRemaining = Utils.getString(R.string.remaining) + " " + Utils.getString(R.string.for_midnight) + " " + timeRemaining;
            } else if (isLastThird) {
                timeRemaining = Utils.getString(R.string.remaining) + " " + Utils.getString(R.string.for_last_third) + " " + timeRemaining;
            } else if (isSunrise) {
                timeRemaining = Utils.getString(R.string.remaining) + " " + Utils.getString(R.string.for_sunrise) + " " + timeRemaining;
            } else if (isDescription) {
                timeRemaining = Utils.getString(R.string.remaining_for_prayer) + " " + name + " " + timeRemaining;
            } else {
                timeRemaining = Utils.getString(R.string.remaining) + " " + timeRemaining;
            }

            return timeRemaining;
        }
    }

    public String getTimeRemainForIkama() {

        // Duha uses a literal prefix instead of a string resource, and its countdown runs to its
        // ikama.
        if (prayerType == PrayerType.Duha){
            return "متبقي للضحى " + Utils.getDifferenceTime(this.getIkamaTime());
        }

        return Utils.getString(R.string.remaining_for_prayer_ikama) + " " + prayerType.getName() + " " + Utils.getDifferenceTime(this.getIkamaTime());
    }

    /**
     * Post-prayer athkar is off for the listed types. Every other type defaults to enabled.
     */
    public boolean isAthkarEnabled() {

        if (prayerType == PrayerType.Sunrise
                || prayerType == PrayerType.Duha
                || prayerType == PrayerType.Midnight
                || prayerType == PrayerType.LastThird
                || prayerType == PrayerType.Tarawih
                || prayerType == PrayerType.Tahajjud
        )
            return false;

        return (boolean) Hawk.get("isEnableathkarsAfter" + prayerType.getKEY(), true);
    }

    public long getAthkarTime() {

        // The default of 5 minutes gives 300000 ms.
        return (int) Hawk.get("athkarsAfter" + prayerType.getKEY(), 5) * 60000L;

    }

    /**
     * Both ends are inclusive. With ikama at 12:20, a 10-minute lock and 5 minutes of athkar, the
     * result is true from 12:30 through 12:35.
     */
    public boolean isNowLockingDuringAthkar(){

        if (!isAthkarEnabled())
            return false;

        long prayerEnd = getTimeUntilUnlockPrayer();
        long until = getTimeUntilUnlockAthkar();
        long time = System.currentTimeMillis();

        Log.e("isNowLockingDuringAthkar","prayerEnd "+prayerEnd+" until "+until+" time "+time);

        return time >= prayerEnd && time <= until;
    }

    /**
     * @return if the announcement for ikama is now
     * */
    public boolean isNowAnnouncingForIkama(){
        // The window runs from announcement start (inclusive) to ikama (exclusive). A Fajr ikama
        // at 05:00 with 10 minutes of announcement runs from 04:50 until just before 05:00.
        if (!isAllowedToAnnounceIkama())
            return false;

        long timeOfIkama = getIkamaTime();
        long announceIkamaTime = getTimeToAnnounceIkama();
        long time = System.currentTimeMillis();
        return time >= announceIkamaTime && time < timeOfIkama;
    }

    /**
     * Uses the same ikama-to-unlock window as isDuringPrayer, gated by the lock setting.
     */
    public boolean isNowLockDuringPrayer() {

        if (!isEnableLockingDuringPrayer())
            return false;

        long ikamaTime = getIkamaTime();
        long timeUntilUnlockPrayer = getTimeUntilUnlockPrayer();
        long time = System.currentTimeMillis();
        return time >= ikamaTime && time < timeUntilUnlockPrayer;
    }

    /**
     * Unlike isNowLockDuringPrayer, this ignores whether locking is enabled.
     */
    public boolean isDuringPrayer() {
        long ikamaTime = getIkamaTime();
        long timeUntilUnlockPrayer = getTimeUntilUnlockPrayer();
        long time = System.currentTimeMillis();

        if (time >= ikamaTime && time < timeUntilUnlockPrayer) {
            Log.e("isDuringPrayer","ikama "+ikamaTime
                    + "  getTimeUntilUnlockPrayer " + timeUntilUnlockPrayer
                    + "  current " + time
            +"  "+prayerType.getName());
        }

        return time >= ikamaTime && time < timeUntilUnlockPrayer;
    }

    public long getTimeUntilUnlockAthkar(){
        // Athkar follows the prayer lock directly, so this end depends on ikama, lock duration and
        // athkar minutes.
        return getTimeUntilUnlockPrayer() + getAthkarTime();
    }

    public long getTimeUntilUnlockPrayer() {
        long ikamaTime = getIkamaTime();
        long lockTimeDuringPrayer = getLockTimeDuringPrayer();
        return ikamaTime + lockTimeDuringPrayer;
    }

    /**
     * Returns how long the screen stays locked after ikama, in milliseconds.
     */
    public long getLockTimeDuringPrayer() {
        if (prayerType == PrayerType.Duha)
            return 5L * 60000L;

        if (prayerType == PrayerType.Tarawih){
            // The hours key and the minutes key are summed. One hour and the default 30 minutes
            // give 5400000 ms.
            return ((int)Hawk.get("ramadanDurationOfTarawihh", 0) * 3600000L)+((int)Hawk.get("ramadanDurationOfTarawih",30) * 60000L);
        }else if(prayerType == PrayerType.Tahajjud){
            return ((int)Hawk.get("ramadanDurationOfTahajjudh", 0) * 3600000L)+((int)Hawk.get("ramadanDurationOfTahajjud",30) * 60000L);
        }

        String lockDuringPrayer = ramadanKey() + "lockDuringPrayer" + prayerType.getKEY();

        // If no value is stored, the default minutes come from Utils.getTimeToFinishThePrayer for
        // this prayer key and Ramadan state.
        int timeDuringPrayer = (int)Hawk.get(lockDuringPrayer, Utils.getTimeToFinishThePrayer(prayerType.getKEY(),isRamadan()));

        return timeDuringPrayer * 60000L;
    }

    public boolean isEnableLockingDuringPrayer() {

        if (prayerType == PrayerType.Sunrise
                || prayerType == PrayerType.LastThird
                || prayerType == PrayerType.Midnight
        ){
            return false;
        }

        // Tarawih and Tahajjud lock only in Ramadan and only when explicitly enabled. Because
        // isRamadan() is true there, the key always carries the "ramadan" prefix.
        if (prayerType == PrayerType.Tarawih || prayerType == PrayerType.Tahajjud) {
            return isRamadan() && (boolean)Hawk.get(ramadanKey() + "isEnable" + prayerType.getKEY(), false);
        }

        return (boolean) Hawk.get(ramadanKey() + "isEnablelockDuringPrayer" + prayerType.getKEY(), true);
    }

    /**
     * Types that have no ikama announcement are excluded. The rest default to enabled.
     */
    public boolean isAllowedToAnnounceIkama() {

        if (prayerType == PrayerType.Duha
                || prayerType == PrayerType.Sunrise
                || prayerType == PrayerType.Midnight
                || prayerType == PrayerType.LastThird
                || prayerType == PrayerType.Tarawih
                || prayerType == PrayerType.Tahajjud
        ){
            return false;
        }

        String key =ramadanKey() + "isEnableannouncementShowTimeIkama" + prayerType.getKEY();
        return (boolean) Hawk.get(key,true);

    }

    /**
     * @return duration of the ikama announcement
     * */
    public long getIkamaAnnouncementDuration(){
        String key = ramadanKey() + "announcementShowTimeIkama";
        key = key + prayerType.getKEY();
        // The stored minutes override the default from getDefaultTimeToIkamaAnnouncement.
        int timeToIkama = (int)Hawk.get(key,getDefaultTimeToIkamaAnnouncement());
        return timeToIkama * 60000L;
    }

    /**
     * @return the time that should the annoucement for ikama start
     * */
    public long getTimeToAnnounceIkama(){
        long timeOfIkama = getIkamaTime();
        long announcementDuration = getIkamaAnnouncementDuration();
        // Subtracting the announcement duration from the ikama gives the moment the announcement
        // begins.
        return timeOfIkama - announcementDuration;
    }

    private String ramadanKey(){
        // The prefix isolates Ramadan settings. The same setting name reads a different Hawk entry
        // during Ramadan.
        return isRamadan() ? "ramadan" : "";
    }

    // minutes (rounded up) between now and the end of the azan announcement
    public long getTimeToAnnouncement(){
        long timeOfAzan = getAzanTime();
        timeOfAzan = timeOfAzan + 240000L;
        long cTime=System.currentTimeMillis();
        // Math.abs makes past moments count too. 90 seconds on either side gives 1.5, which rounds
        // up to 2.
        double x = Math.abs((timeOfAzan-cTime))/60000.0;
        int y=(int)x;
        if(x>y)
            y+=1;
        return y;
    }
}
