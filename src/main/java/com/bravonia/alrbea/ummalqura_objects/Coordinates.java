package com.bravonia.alrbea.ummalqura_objects;

/**
 * Position vectors used in the sun position calculation
 */
class Coordinates {
    public tagTSVECTOR SEarth;
    public tagTSVECTOR SGeo;
    public tagTSVECTOR SHelio;

    /**
     * SEarth and SGeo stay null until the caller fills them.
     */
    public Coordinates(tagTSVECTOR sHelio) {
        SHelio = sHelio;
    }
}
