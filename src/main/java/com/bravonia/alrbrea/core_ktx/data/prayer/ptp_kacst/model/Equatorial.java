package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_kacst.model;

/**
 * Equatorial position: right ascension in [0, 2pi) and declination, both in radians.
 */
class Equatorial {
    public double RA;
    public double Decl;

    public Equatorial() {}
}
