/*
 * Holds six daily prayer-time values as doubles, written through the setters and read back through
 * the getters. checkZeroVals rewrites any entry that is empty or non-positive. Every field
 * defaults to 0.0, so calling checkZeroVals on a fresh instance sets all six to 12.0.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_noor.model;

@SuppressWarnings("unused")
public final class Prayers
{
    private double fajr;
    private double shrouk;
    private double zuhr;
    private double asr;
    private double maghrib;
    private double isha;

    // *********************************************************************************************
    // HELPERS
    // *********************************************************************************************
    public final void checkZeroVals()
    {
        // The int cast truncates toward zero before the test, so any value below 1.0 becomes 12.0.
        // For example, 0.5 casts to 0 and -3.2 casts to -3, so both are replaced, and NaN casts to
        // 0 and is replaced too. By contrast, 4.75 casts to 4 and is kept unchanged.
        fajr = ((int) fajr > 0) ? fajr : 12.0;
        shrouk = ((int) shrouk > 0) ? shrouk : 12.0;
        zuhr = ((int) zuhr > 0) ? zuhr : 12.0;
        asr = ((int) asr > 0) ? asr : 12.0;
        maghrib = ((int) maghrib > 0) ? maghrib : 12.0;
        isha = ((int) isha > 0) ? isha : 12.0;
    }

    // *********************************************************************************************
    // GETTERS / SETTERS
    // *********************************************************************************************
    public final double getAsr()
    {
        return asr;
    }

    public final void setAsr(double asr)
    {
        this.asr = asr;
    }

    public final double getFajr()
    {
        return fajr;
    }

    public final void setFajr(double fajr)
    {
        this.fajr = fajr;
    }

    public final double getIsha()
    {
        return isha;
    }

    public final void setIsha(double isha)
    {
        this.isha = isha;
    }

    public final double getMaghrib()
    {
        return maghrib;
    }

    public final void setMaghrib(double maghrib)
    {
        this.maghrib = maghrib;
    }

    public final double getShrouk()
    {
        return shrouk;
    }

    public final void setShrouk(double shrouk)
    {
        this.shrouk = shrouk;
    }

    public final double getZuhr()
    {
        return zuhr;
    }

    public final void setZuhr(double zuhr)
    {
        this.zuhr = zuhr;
    }
}
