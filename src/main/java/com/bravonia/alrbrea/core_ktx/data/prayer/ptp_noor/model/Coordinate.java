/*
 * Mutable value holder for a latitude, a longitude and a float zone. The no-argument constructor
 * leaves all three at zero, and the setters can change any of them at any time.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_noor.model;

public final class Coordinate
{
    private double latitude;
    private double longitude;
    /**
     * Stored as a float, unlike the double coordinates, so a fractional zone keeps only float
     * precision.
     */
    private float  zone;

    // *********************************************************************************************
    // CONSTRUCTORS
    // *********************************************************************************************
    public Coordinate()
    {}

    /**
     * Takes longitude before latitude, the reverse of the field order, so swapping the first two
     * arguments silently stores a transposed position.
     */
    public Coordinate(double longitude, double latitude, float zone)
    {
        this.longitude = longitude;
        this.latitude  = latitude;
        this.zone      = zone;
    }

    // *********************************************************************************************
    // GETTERS / SETTERS
    // *********************************************************************************************
    public final double getLatitude()
    {
        return latitude;
    }

    public final void setLatitude(double latitude)
    {
        this.latitude = latitude;
    }

    public final double getLongitude()
    {
        return longitude;
    }

    public final void setLongitude(double longitude)
    {
        this.longitude = longitude;
    }

    public final float getZone()
    {
        return zone;
    }

    public final void setZone(float zone)
    {
        this.zone = zone;
    }
}
