/*
 * Bundles the three spherical position vectors that SunParam works through: the heliocentric start
 * vector, the Earth's position and the geocentric result.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_kacst.model;

class Coordinates {
    public tagTSVECTOR SHelio;
    public tagTSVECTOR SEarth;
    public tagTSVECTOR SGeo;

    public Coordinates(tagTSVECTOR SHelio0, tagTSVECTOR SEarth0, tagTSVECTOR SGeo0) {
        SHelio = SHelio0;
        SEarth = SEarth0;
        SGeo = SGeo0;
    }

    public Coordinates(tagTSVECTOR SHelio0) {
        SHelio = SHelio0;
    }

    public Coordinates() {
    }
}
