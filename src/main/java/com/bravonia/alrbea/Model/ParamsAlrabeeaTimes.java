/*
 * Gson model holding the Isha and Fajr values as strings, read from the JSON keys "Isha" and
 * "Fajr".
 */
package com.bravonia.alrbea.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParamsAlrabeeaTimes {


    @SerializedName("Isha")
    @Expose
    private String Isha;
    @SerializedName("Fajr")
    @Expose
    private String Fajr;

    public String getIsha() {
        return Isha;
    }

    public void setIsha(String isha) {
        Isha = isha;
    }

    public String getFajr() {
        return Fajr;
    }

    public void setFajr(String fajr) {
        Fajr = fajr;
    }
}
