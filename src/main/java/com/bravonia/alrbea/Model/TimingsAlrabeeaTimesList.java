/*
 * Wraps the "timings" JSON array as a list of daily timings for Gson to fill.
 */
package com.bravonia.alrbea.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TimingsAlrabeeaTimesList {
    @Expose
    @SerializedName("timings")
    private List<TimingsAlrabeeaTimes> timingsAlrabeeaTimesList;

    /**
     * Returns a new empty list when the array was absent, so callers can iterate without a null
     * check.
     */
    public List<TimingsAlrabeeaTimes> getTimingsAlrabeeaTimesList() {
        return timingsAlrabeeaTimesList == null ? new ArrayList<>() : timingsAlrabeeaTimesList;
    }

    public void setTimingsAlrabeeaTimesList(List<TimingsAlrabeeaTimes> timingsAlrabeeaTimesList) {
        this.timingsAlrabeeaTimesList = timingsAlrabeeaTimesList;
    }
}
