/*
 * Plain holder of three doubles, set together by the three-argument constructor or left at 0.0 by
 * the empty one.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_kacst.model;

class tagTSVECTOR {

    public double L; // Longitude
    public double B; // Latitude
    public double R; // Distance

    public tagTSVECTOR() {
        super();
    }

    public tagTSVECTOR(double L, double B, double R) {
        super();
        this.L = L;
        this.B = B;
        this.R = R;
    }

}
