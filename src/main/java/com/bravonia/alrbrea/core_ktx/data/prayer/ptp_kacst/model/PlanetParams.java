package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_kacst.model;

/**
 * Result of Core.RiseSet and Core.SunParam. Rise, Transit and Set are radians from RiseSet and
 * hours of local time from SunParam. FlagRS is 0 when the body rises and sets, 16 when it stays
 * above the horizon all day and 32 when it stays below.
 */
class PlanetParams {
    public double Rise;
    public double Transit;
    public double Set;
    public int FlagRS;
    public Equatorial Eqatorial;

    public PlanetParams() {}
}
