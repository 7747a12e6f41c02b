/*
 * Holds one day's prayer and sun times as Gson-mapped strings, together with day and month strings
 * and a separate Year. The date helpers and equality parse the day and month to integers and use 0
 * when a value cannot be parsed. Two instances count as equal when their day and month match,
 * regardless of year or times.
 */
package com.bravonia.alrbea.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimingsAlrabeeaTimes {
    @SerializedName("Isha")
    @Expose
    private String Isha;
    @SerializedName("Maghrib")
    @Expose
    private String Maghrib;
    @SerializedName("Asr")
    @Expose
    private String Asr;
    @SerializedName("Dhuhr")
    @Expose
    private String Dhuhr;
    @SerializedName("Sunrise")
    @Expose
    private String Sunrise;
    @SerializedName("Fajr")
    @Expose
    private String Fajr;
    @SerializedName("Month")
    @Expose
    private String Month;
    @SerializedName("Day")
    @Expose
    private String Day;
    @SerializedName("Imsak")
    @Expose
    private String Imsak;
    @SerializedName("Midnight")
    @Expose
    private String Midnight;
    @SerializedName("Sunset")
    @Expose
    private String Sunset;

    /**
     * Year has no Gson annotations, unlike the other fields, and is set directly on the public
     * field.
     */
    public int Year;

    /**
     * Zero-padded day-month-year; for example Day "5", Month "3" and Year 2024 give "05-03-2024".
     */
    public String getDate() {
        return String.format("%02d", getIntDay()) + "-"
                + String.format("%02d", getIntMonth())
                + "-" + String.format("%02d", Year);
    }

    public String getDate(String format) {
        // The Date constructor takes the year minus 1900 and a zero-based month, hence the two
        // adjustments.
        Date date = new Date(Year - 1900, getIntMonth() - 1, getIntDay());
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    public String getIsha() {
        return Isha;
    }

    public void setIsha(String Isha) {
        this.Isha = Isha;
    }

    public String getMaghrib() {
        return Maghrib;
    }

    public void setMaghrib(String Maghrib) {
        this.Maghrib = Maghrib;
    }

    public String getAsr() {
        return Asr;
    }

    public void setAsr(String Asr) {
        this.Asr = Asr;
    }

    public String getDhuhr() {
        return Dhuhr;
    }

    public void setDhuhr(String Dhuhr) {
        this.Dhuhr = Dhuhr;
    }

    public String getSunrise() {
        return Sunrise;
    }

    public void setSunrise(String Sunrise) {
        this.Sunrise = Sunrise;
    }

    public String getFajr() {
        return Fajr;
    }

    public void setFajr(String Fajr) {
        this.Fajr = Fajr;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String Month) {
        this.Month = Month;
    }

    public void setMonth(int Month) {
        this.Month = String.valueOf(Month);
    }

    /**
     * A null or non-numeric Month throws inside the try, which is caught, so the result is 0; " 7
     * " is trimmed and gives 7.
     */
    public int getIntMonth() {
        try {
            return Integer.parseInt(Month.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public String getDay() {
        return Day;
    }

    public void setDay(String Day) {
        this.Day = Day;
    }

    public void setDay(int Day) {
        this.Day = String.valueOf(Day);
    }

    public int getIntDay() {
        try {
            return Integer.parseInt(Day.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TimingsAlrabeeaTimes)) {
            return false;
        }

        TimingsAlrabeeaTimes timingsAlrabeeaTimes = (TimingsAlrabeeaTimes) obj;
        // If either side has an unparsable or zero day or month the result is false, even for an
        // identical copy, because only the same reference passes the earlier check.
        if (!(timingsAlrabeeaTimes.getIntMonth() < 1 || getIntMonth() < 1 || timingsAlrabeeaTimes.getIntDay() < 1 || getIntDay() < 1)) {
            return timingsAlrabeeaTimes.getIntMonth() == getIntMonth() && getIntDay() == timingsAlrabeeaTimes.getIntDay();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same month and day that equals compares, so equal objects share a hash; month 3
        // and day 5 give 98.
        return 31 * getIntMonth() + getIntDay();
    }

    @Override
    public String toString() {
        return "TimingsAlrabeeaTimes{" +
                "Midnight='" + Midnight + '\'' +
                ", Imsak='" + Imsak + '\'' +
                ", Isha='" + Isha + '\'' +
                ", Maghrib='" + Maghrib + '\'' +
                ", Sunset='" + Sunset + '\'' +
                ", Asr='" + Asr + '\'' +
                ", Dhuhr='" + Dhuhr + '\'' +
                ", Sunrise='" + Sunrise + '\'' +
                ", Fajr='" + Fajr + '\'' +
                ", Month='" + Month + '\'' +
                ", Day='" + Day + '\'' +
                '}';
    }
}
