/*
 * Holds a ticker message with start and end date strings and an active flag. The event length
 * comes from parsing both strings, and the end of showing is that length counted from the moment
 * the object was built.
 */
package com.bravonia.alrbea.Model;

import com.bravonia.alrbea.Utils;

public class NewsTicker {

    //Star date time , End date time
    private String messageEvent, startDate, endDate;
    private boolean isActive;
    /**
     * timeMillisCreation is stamped from the wall clock in the constructor.
     * timeEventByMilliseconds is only read and written through its accessors.
     */
    private long timeEventByMilliseconds, timeMillisCreation;

    public NewsTicker(String messageEvent, String startDate, String endDate, boolean isActive) {

        this.messageEvent = messageEvent;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isActive = isActive;
        this.timeMillisCreation = System.currentTimeMillis();
    }

    /**
     * Both strings go through Utils.convertDateToLongTimestampWithTime; the result is end minus
     * start and is negative if the end is earlier.
     */
    public long getDurationOfEventMilliseconds(){

        long millisStartDate;
        long millisEndDate;

        millisStartDate = Utils.convertDateToLongTimestampWithTime(startDate);
        millisEndDate = Utils.convertDateToLongTimestampWithTime(endDate);

        return millisEndDate - millisStartDate;
    }

    /**
     * Counted from creation, not from the start date: creation 1,000,000 and a duration of 60,000
     * give 1,060,000.
     */
    public long getEndTimeToShowMilliseconds(){

        return getDurationOfEventMilliseconds() + timeMillisCreation;
    }

    /**
     * String getters pass stored values through Utils.getValueWithoutNull, while setters store
     * whatever they are given.
     */
    public String getMessageEvent() {
        return Utils.getValueWithoutNull(messageEvent);
    }

    public void setMessageEvent(String messageEvent) {
        this.messageEvent = messageEvent;
    }

    public String getStartDate() {
        return Utils.getValueWithoutNull(startDate);
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return Utils.getValueWithoutNull(endDate);
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public long getTimeEventByMilliseconds() {
        return timeEventByMilliseconds;
    }

    public void setTimeEventByMilliseconds(long timeEventByMilliseconds) {
        this.timeEventByMilliseconds = timeEventByMilliseconds;
    }

    public long getTimeMillisCreation() {
        return timeMillisCreation;
    }

    public void setTimeMillisCreation(long timeMillisCreation) {
        this.timeMillisCreation = timeMillisCreation;
    }
}
