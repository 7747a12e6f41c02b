/*
 * Mutable announcement record whose displayTypes defaults to Announcement; message and description
 * start empty, while prayer and type start null.
 */
package com.bravonia.alrbea.features.home.model;

import com.bravonia.alrbea.Enum.AnnouncementType;
import com.bravonia.alrbea.Enum.PrayerType;

public class AnnouncementMessage {
    public HomeDisplayTypes displayTypes = HomeDisplayTypes.Announcement;
    public String message="";
    public String description="";
    public PrayerType prayer;
    public int Duration=0;
    public AnnouncementType type;
}
