/*
 * Stores a duration as hours, minutes and seconds and converts it to milliseconds.
 */
package com.bravonia.alrbea.Model;

import android.util.Log;

public class TimeAmount {
    public int seconds = 0;
    public int minutes = 0;
    public int hours = 0;

    public TimeAmount() {
    }

    public TimeAmount(int hours, int minutes, int seconds) {
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
    }

    public long getTime() {
        Log.i("time amount :", "hours: " + hours + " minutes: " + minutes + " seconds: " + seconds);
        // The 1000L factors force long arithmetic; for example 1h 2m 3s gives 3,723,000.
        return (hours * 60 * 60 * 1000L) + (minutes * 60 * 1000L) + seconds * 1000L;
    }

}
