/*
 * Gson model mapping the JSON keys "1" to "12" to one list of Prayer entries per month.
 * getPrayerTimesThisMonth picks a list by month number. getAll concatenates all twelve into a new
 * list, January first. The month getters return the stored lists themselves, so changes made
 * through them change this object.
 */
package com.bravonia.alrbea.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PrayerList {

    /**
     * JSON keys are month numbers as strings; a month missing from the JSON leaves its list null.
     */
    @SerializedName("1")
    @Expose
    private List<Prayer> january;
    @SerializedName("2")
    @Expose
    private List<Prayer> february;
    @SerializedName("3")
    @Expose
    private List<Prayer> march;
    @SerializedName("4")
    @Expose
    private List<Prayer> april;
    @SerializedName("5")
    @Expose
    private List<Prayer> may;
    @SerializedName("6")
    @Expose
    private List<Prayer> june;
    @SerializedName("7")
    @Expose
    private List<Prayer> july;
    @SerializedName("8")
    @Expose
    private List<Prayer> august;
    @SerializedName("9")
    @Expose
    private List<Prayer> september;
    @SerializedName("10")
    @Expose
    private List<Prayer> october;
    @SerializedName("11")
    @Expose
    private List<Prayer> november;
    @SerializedName("12")
    @Expose
    private List<Prayer> december;

    public List<Prayer> getJanuary() {
        return january;
    }

    public void setJanuary(List<Prayer> january) {
        this.january = january;
    }

    public List<Prayer> getFebruary() {
        return february;
    }

    public void setFebruary(List<Prayer> february) {
        this.february = february;
    }

    public List<Prayer> getMarch() {
        return march;
    }

    public void setMarch(List<Prayer> march) {
        this.march = march;
    }

    public List<Prayer> getApril() {
        return april;
    }

    public void setApril(List<Prayer> april) {
        this.april = april;
    }

    public List<Prayer> getMay() {
        return may;
    }

    public void setMay(List<Prayer> may) {
        this.may = may;
    }

    public List<Prayer> getJune() {
        return june;
    }

    public void setJune(List<Prayer> june) {
        this.june = june;
    }

    public List<Prayer> getJuly() {
        return july;
    }

    public void setJuly(List<Prayer> july) {
        this.july = july;
    }

    public List<Prayer> getAugust() {
        return august;
    }

    public void setAugust(List<Prayer> august) {
        this.august = august;
    }

    public List<Prayer> getSeptember() {
        return september;
    }

    public void setSeptember(List<Prayer> september) {
        this.september = september;
    }

    public List<Prayer> getOctober() {
        return october;
    }

    public void setOctober(List<Prayer> october) {
        this.october = october;
    }

    public List<Prayer> getNovember() {
        return november;
    }

    public void setNovember(List<Prayer> november) {
        this.november = november;
    }

    public List<Prayer> getDecember() {
        return december;
    }

    public void setDecember(List<Prayer> december) {
        this.december = december;
    }

    /**
     * Any number other than 1 to 11, including 0, 13 or a negative value, falls to default and
     * returns December.
     */
    public List<Prayer> getPrayerTimesThisMonth(int month) {
        switch (month) {
            case (1):
                return getJanuary();

            case (2):
                return getFebruary();

            case (3):
                return getMarch();

            case (4):
                return getApril();

            case (5):
                return getMay();

            case (6):
                return getJune();

            case (7):
                return getJuly();

            case (8):
                return getAugust();

            case (9):
                return getSeptember();

            case (10):
                return getOctober();

            case (11):
                return getNovember();

            default:
                return getDecember();
        }
    }

    /**
     * Calls addAll on each month in order, and ArrayList.addAll throws NullPointerException for a
     * null list, so every month must be present. The returned list is new, but its Prayer objects
     * are the stored ones.
     */
    public List<Prayer> getAll() {
        List<Prayer> all = new ArrayList<>();
        for (int i = 1 ; i <= 12; i++) {
            all.addAll(getPrayerTimesThisMonth(i));
        }

        return all;
    }
}
