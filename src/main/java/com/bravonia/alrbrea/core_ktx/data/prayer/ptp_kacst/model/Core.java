/*
 * Computes the sun's rise, transit and set times in hours for a Gregorian date and a site, along
 * with its right ascension and declination. SunParam turns the date into Julian centuries from
 * J2000 and adds the Delta T estimate from ApproxDeltaT. It then calls PlPosHi for the Earth's
 * heliocentric position one day before, at and one day after that instant. HelioToGeo makes each
 * of these a geocentric sun position, and EclToEqu makes that an equatorial one. RiseSet
 * interpolates across the three positions and iterates the event times. All angles are radians,
 * and the only shared state is the static DeltaTTable array.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_kacst.model;

class Core {
    public Core() {
    }

    public static double DegToRad(double DegAngle) {
        return DegAngle * 0.017453292519943295d;
    }

    public static double RadToDeg(double RadAngle) {
        return RadAngle * 57.29577951308232d;
    }

    public static double MJDToT(double mdj) {
        // Takes a Julian date and returns centuries of 36525 days since the 2451545.0 epoch;
        // 2451545 gives 0 and 2488070 gives 1.
        return (mdj - 2451545.0d) / 36525.0d;
    }

    public static double HCalendarToJD(int year, int month, int day) {
        // Counts whole years and months since a fixed epoch using one constant day length for
        // each, so the result does not depend on the real length of individual months.
        return (((year - 1) * 354.367068d) + ((month - 1) * 29.530589d)) + ((double) day) - 1.0d + 1948439.0d;
    }

    public static int[] DeltaTTable = new int[]{1240, 1150, 1060, 980, 910, 850, 790, 740, 700, 650, 620, 580,
            550, 530, 500, 480, 460, 440, 420, 370, 350, 330, 310, 280, 260, 240, 220, 200, 180, 160, 140, 130, 120,
            110, 100, 90, 90, 90, 90, 90, 90, 90, 90, 100, 100, 100, 100, 100, 110, 110, 110, 110,
            110, 110, 110, 110, 120, 120, 120, 120, 120, 130, 130, 130, 130, 140, 140, 140, 150, 150, 150, 150, 160,
            160, 160, 160, 160, 170, 170, 170, 170, 170, 170, 170, 170, 160, 160, 150, 140, 137, 131, 127, 125, 125,
            125, 125, 125, 125, 123, 120, 114, 106, 96, 86, 75, 66, 60, 57, 56, 57, 59, 62, 65,
            68, 71, 73, 75, 77, 78, 79, 75, 64, 54, 29, 16, -10, -27, -36, -47, -54, -52, -55, -56, -58, -59,
            -62, -64, -61, -47, -27, 0, 26, 54, 77, 105, 134, 160, 182, 202, 212, 224, 235, 239, 243, 240, 239, 239,
            237, 240, 243, 253, 262, 273, 282, 291, 300, 307, 314, 322, 331, 340, 350, 365, 383, 402, 422, 445, 465,
            485, 505, 522, 538, 549, 558, 569, 580};

    /**
     * Approximate Delta T in seconds.
     *
     * @param T Julian centuries since J2000
     */
    public static double ApproxDeltaT(double T) {
        double[] coeffs1 = {102.3d, 123.5d, 32.5d};
        // Y is the decimal year; T = 0.2 gives Y = 2020, which takes the first polynomial.
        double Y = 100.0d * T + 2000.0d;
        if (Y > 2000.0d) {
            return EvalPoly(coeffs1, T);
        }
        double[] coeffs2 = {50.6d, 67.5d, 22.5d};
        if (Y < 1620.0d) {
            if (Y >= 948.0d) {
                return EvalPoly(coeffs2, T);
            }
            return EvalPoly(new double[]{2715.6d, 573.36d, 46.5d}, T);
        }
        // table holds one entry per two years starting at 1620
        int k = (int) (Y - 1620.0d);
        // Worked case Y = 1701: k = 81 and nDiv2 = 40, so Y/2 - 40 - 810 = 0.5 and the result lies
        // halfway between entries 40 and 41 before the division by 10.
        int nDiv2 = k / 2;
        // The cap keeps the read of nDiv2 + 1 inside the table; Y = 2000 gives 190, which becomes
        // 185, and the linear term then extrapolates past the last pair.
        if (nDiv2 > 185)
            nDiv2 = 185;
        return (DeltaTTable[nDiv2] + ((Y / 2.0d) - ((double) nDiv2) - 810.0d) * (((double) DeltaTTable[nDiv2 + 1]) - ((double) DeltaTTable[nDiv2]))) / 10.0d;
    }

    public static double GCalendarToJD(int Y, int M, double D) {
        // January and February are treated as months 13 and 14 of the previous year. Worked case
        // 2000-01-01.5: Y = 1999, M = 13, B = 19, giving 2452653 + 428 + 1.5 - 13 - 1524.5 =
        // 2451545.
        if (M <= 2) {
            Y--;
            M += 12;
        }
        // B/4 is integer division before iprt, so B = 19 contributes 2 - 19 + 4 = -13.
        int B = Y / 100;
        return ((double) iprt((double) ((Y + 4716) * 365.25d)))
    + ((double) iprt((double) ((M + 1) * 30.6001d))) + D + ((double) ((2 - B) + iprt((double) (B / 4)))) - 1524.5d;
    }

    public static double Obliquity(double t) {
        double U = t / 100.0d;
        // polynomial yields arcseconds, converted to radians
        return EvalPoly(new double[]{84381.448d, -4680.93d, -1.55d, 1999.25d, -51.38d, -249.67d, -39.05d, 7.12d, 27.87d, 5.79d, 2.45d}, U) * 4.84813681109536E-6d;
    }

    /**
     * Truncates toward zero rather than flooring, so -1.5 gives -1.
     */
    public static double iprt(double x) {
        return (double) ((int) x);
    }

    public static double modpi2(double x) {
        // Reduces to [0, 2π); -1 becomes about 5.283.
        return x - (Math.floor(x / 6.283185307179586d) * 6.283185307179586d);
    }

    private static double modpi(double x) {
        // Reduces to [-π, π); 4 gives floor(0.637 + 0.5) = 1, so the result is about -2.283.
        return x - (Math.floor((x / 6.283185307179586d) + 0.5d) * 6.283185307179586d);
    }

    public static PlanetParams RiseSet(double JD, double DT, double ra0, double dec0, double ra1, double dec1, double ra2, double dec2, double h0, double Theta, double Phi) {
        int maxloop = 3;
        double[] m = new double[3];
        PlanetParams result = new PlanetParams();
        result.FlagRS = 0;
        // Unwraps the neighbouring right ascensions so they lie within π of ra1, which keeps the
        // interpolation from jumping across the 0/2π seam.
        double Ra0 = ra1 + modpi(ra0 - ra1);
        double Ra2 = ra1 + modpi(ra2 - ra1);
        // Sidereal angle at Greenwich from a cubic in JD (SunParam passes centuries), in degrees
        // converted to radians and reduced to [0, 2π).
        double Theta0 = modpi2((((((0.000387933d - (JD / 3.871E7d)) * JD) + 1.3185000770053742E7d) * JD) + 280.46061837d) * 0.017453292519943295d);
        // Cosine of the hour angle at which the altitude equals h0, taken at the middle
        // declination; Theta is the longitude and Phi the latitude as SunParam passes them.
        double dm = (Math.sin(h0) - (Math.sin(Phi) * Math.sin(dec1))) / (Math.cos(Phi) * Math.cos(dec1));
        m[0] = ((ra1 + Theta) - Theta0) / 6.283185307179586d;
        if (m[0] < 0.0d)
            m[0] = m[0] + 1.0d;
        // If |dm| > 1 there is no crossing of h0. When dm < -1 the object stays above h0, so rise
        // and set are put half a day either side of transit with flag 16. When dm > 1 it never
        // reaches h0, so both are set equal to transit with flag 32.
        if (Math.abs(dm) <= 1.0d) {
            double dm0 = Math.acos(dm) / 6.283185307179586d;
            m[1] = m[0] - dm0;
            m[2] = m[0] + dm0;
        } else {
            if (dm < -1.0d) {
                m[1] = m[0] - 0.5d;
                m[2] = m[0] + 0.5d;
                result.FlagRS = 16;
            } else {
                m[1] = m[0];
                m[2] = m[0];
                result.FlagRS = 32;
            }
        }
        if (m[1] < 0.0d) {
            m[1] = m[1] + 1.0d;
        }
        if (m[2] > 1.0d) {
            m[2] = m[2] - 1.0d;
        }
        // With a flag set, only the transit (index 0) is refined.
        if (result.FlagRS != 0)
            maxloop = 1;
        double dec = 0.0d;
        for (int i = 0; i < maxloop; i++) {
            // refine transit (i == 0), rise and set until the correction is small enough
            while (true) {
                // Local sidereal angle at day fraction m[i]; the sidereal angle gains slightly
                // more than 2π per day.
                double LSt = Theta0 + (6.300388092591991d * m[i]);
                // Converts DeltaT from seconds to a fraction of a day, so the interpolation runs
                // in dynamical time.
                double M2 = m[i] + (DT / 86400.0d);
                double Ra = Interpol3(Ra0, ra1, Ra2, M2);
                if (i != 0) {
                    dec = Interpol3(dec0, dec1, dec2, M2);
                }
                double H = modpi((LSt - Theta) - Ra);
                // The transit is corrected by the hour angle itself. For rise and set, a Newton
                // step drives the altitude computed from dec and H toward h0.
                double dm2 = i == 0 ? -H / 6.283185307179586d : (Math.cos(Math.asin((Math.sin(Phi) * Math.sin(dec)) + (Math.cos(Phi) * Math.cos(dec) * Math.cos(H)))) * (Math.asin((Math.sin(Phi) * Math.sin(dec)) + (Math.cos(Phi) * Math.cos(dec) * Math.cos(H))) - h0)) / (Math.cos(dec) * 6.283185307179586d * Math.cos(Phi) * Math.sin(H));
                m[i] = m[i] + dm2;
                // The loop repeats until the step is 2e-4 of a day (about 17 s) or less; there is
                // no iteration cap.
                if (Math.abs(dm2) <= 2.0E-4d)
                    break;
            }
        }
        if (result.FlagRS == 0) {
            // Wraps the refined rise and set back into [0, 1] of a day.
            for (int i2 = 1; i2 <= maxloop - 1; i2++) {
                if (m[i2] < 0.0d) {
                    m[i2] = m[i2] + 1.0d;
                } else {
                    if (m[i2] > 1.0d) {
                        m[i2] = m[i2] - 1.0d;
                    }
                }
            }
        }
        // Day fractions scaled by 2π; SunParam multiplies by 24/2π, so the final hours equal m ×
        // 24.
        result.Rise = m[1] * 6.283185307179586d;
        result.Transit = m[0] * 6.283185307179586d;
        result.Set = m[2] * 6.283185307179586d;
        return result;
    }

    private static double Interpol3(double y1, double y2, double y3, double d) {
        double a = y2 - y1;
        double b = y3 - y2;
        // Three-point interpolation about the middle value; y = 1, 2, 4 at d = 0.5 gives 2 + (3 +
        // 0.5) × 0.5 / 2 = 2.875.
        return y2 + ((((a + b) + ((b - a) * d)) * d) / 2.0d);
    }

    private static double GrCalendarToJD(int Y, int M, double D) {
        if (M <= 2) {
            Y--;
            M += 12;
        }
        int B = Y / 100;
        return ((double) iprt((double) ((Y + 4716) * 365.25d)))
                + ((double) iprt((double) ((M + 1) * 30.6001d))) + D + ((double) ((2 - B) + iprt((double) (B / 4)))) - 1524.5d;
    }

    public static Equatorial EclToEqu(double L, double B, double eps) {
        Equatorial eq = new Equatorial();
        double seps = Math.sin(eps);
        double ceps = Math.cos(eps);
        double sl = Math.sin(L);
        double cl = Math.cos(L);
        double sb = Math.sin(B);
        double cb = Math.cos(B);
        double Ra = Math.atan2((cb * sl * ceps) - (sb * seps), cl * cb);
        eq.RA = Ra;
        // atan2 returns values in (-π, π], so negative values are shifted into [0, 2π).
        if (Ra < 0.0d) {
            eq.RA = eq.RA + 6.283185307179586d;
        }
        eq.Decl = Math.asin((sb * ceps) + (cb * seps * sl));
        return eq;
    }

    public static double EvalPoly(double[] e, double PProg) {
        // Horner evaluation with e[0] as the constant term; {1, 2, 3} at 2 gives 3 → 8 → 17.
        int rankn = e.length - 1;
        double result = e[rankn];
        for (int i = rankn - 1; i >= 0; i--) {
            result = (result * PProg) + e[i];
        }
        return result;
    }

    /**
     * Returns rise, transit and set times of the sun
     *
     * @param N0     greg year
     * @param YM0    greg month
     * @param DY0    greg day
     * @param Geolon longitude in radians
     * @param Geolat latitude in radians
     * @param UT     time in hours, for example: 23:30 -> 23.5d
     * @return data
     */
    public static PlanetParams SunParam(int N0, int YM0, int DY0, double Geolon, double Geolat,
                                        double UT
    ) {
        tagTSVECTOR XH = new tagTSVECTOR(0.0d, 0.0d, 0.0d);
        Coordinates coord = new Coordinates(XH);

        // Time of day as a fraction of a day; 23.5 h gives 0.979.
        double DT = UT / 24.0d;
        double T = (GrCalendarToJD(N0, YM0, DY0) + DT - 2451545.0d) / 36525.0d;

        double DeltaT = ApproxDeltaT(T);
        double Eps = Obliquity(T);
        // Rebuilds T from a floored whole-day count plus DT, so rounding in T cannot move it to a
        // neighbouring day.
        double Teff = (Math.floor((T * 36525.0d) - 0.5d - DT) + 0.5d + DT) / 36525.0d;
        // DeltaT seconds expressed in Julian centuries
        double TDT = (3.168808781402895E-10d * DeltaT) + Teff;
        // positions one day before, at and one day after the date (one day in Julian centuries)
        coord.SEarth = PlPosHi(TDT - 2.7378507871321012E-5d);
        // SHelio is the zero vector, so the subtraction gives the negated Earth vector: the
        // geocentric sun with longitude shifted by π and latitude negated.
        coord.SGeo = HelioToGeo(coord.SHelio, coord.SEarth);
        Equatorial EqMinus = EclToEqu(coord.SGeo.L, coord.SGeo.B, Eps);
        coord.SEarth = PlPosHi(TDT);
        coord.SGeo = HelioToGeo(coord.SHelio, coord.SEarth);
        Equatorial EqNul = EclToEqu(coord.SGeo.L, coord.SGeo.B, Eps);
        coord.SEarth = PlPosHi(TDT + 2.7378507871321012E-5d);
        coord.SGeo = HelioToGeo(coord.SHelio, coord.SEarth);
        Equatorial EqPlus = EclToEqu(coord.SGeo.L, coord.SGeo.B, Eps);
        // standard altitude of the sun: -50 arcminutes in radians
        PlanetParams Result = RiseSet(Teff, DeltaT,
                EqMinus.RA, EqMinus.Decl,
                EqNul.RA, EqNul.Decl,
                EqPlus.RA, EqPlus.Decl,
                -0.014543828656868749d, Geolon, Geolat);
        // radians to hours
        Result.Rise = Result.Rise * 3.819718634205488d;
        Result.Set = Result.Set * 3.819718634205488d;
        Result.Transit = Result.Transit * 3.819718634205488d;
        // Taken from EqNul, the position at TDT.
        Result.Eqatorial = EqNul;
        return Result;
    }

    private static tagTSVECTOR HelioToGeo(tagTSVECTOR PlanetHelio, tagTSVECTOR EarthHelio) {
        double[] EarthRect = SphToRect(EarthHelio);
        double[] PlanetRect = SphToRect(PlanetHelio);
        for (int i = 0; i <= 2; i++) {
            PlanetRect[i] = PlanetRect[i] - EarthRect[i];
        }
        return RectToSph(PlanetRect);
    }

    private static double[] SphToRect(tagTSVECTOR sv) {
        return new double[]{Math.cos(sv.L) * sv.R * Math.cos(sv.B), sv.R * Math.sin(sv.L) * Math.cos(sv.B), sv.R * Math.sin(sv.B)};
    }

    private static tagTSVECTOR RectToSph(double[] xp) {
        tagTSVECTOR result = new tagTSVECTOR();
        result.L = Math.atan2(xp[1], xp[0]);
        if (result.L < 0.0d) {
            result.L = result.L + 6.283185307179586d;
        }
        result.R = Math.sqrt((xp[0] * xp[0]) + (xp[1] * xp[1]) + (xp[2] * xp[2]));
        // B comes from the z share of the radius, so it stays within [-π/2, π/2].
        result.B = Math.asin(xp[2] / result.R);
        return result;
    }

    public static tagTSVECTOR PlPosHi(double t1T) {
        // Converts centuries to millennia; the series are evaluated in powers of t.
        double t = t1T / 10.0d;
        int TC1 = 0;
        int teta = 0;
        double[] lbr = new double[3];
        // Index3 supplies one term count for each power 0–5 of each of L, B and R, read in order
        // (18 counts). Term3 supplies matching (amplitude, phase, rate) triples, consumed in step
        // by teta.
        int[] DA = Data.Index3;
        double[] ta = Data.Term3;
        for (int c = 0; c <= 2; c++) {
            lbr[c] = 0.0d;
            double ct = 1.0d;
            for (int C1 = 0; C1 <= 5; C1++) {
                double s = 0.0d;
                int TC2 = DA[TC1];
                TC1++;
                for (int TC3 = 0; TC3 <= TC2 - 1; TC3++) {
                    // Each term adds A·cos(B + C·t); the sum for a power is then scaled by t to
                    // that power through ct.
                    s = s + (ta[teta] * Math.cos(ta[teta + 1] + (ta[teta + 2] * t)));
                    teta += 3;
                }
                lbr[c] = lbr[c] + (s * ct);
                ct *= t;
            }
        }
        tagTSVECTOR Result = new tagTSVECTOR(modpi2(lbr[0]), lbr[1], lbr[2]);
        // Applies small frame corrections to L and B, given in arcseconds and converted to
        // radians.
        double Teta = Result.L - ((1.397d + (0.00031d * t)) * t * 0.017453292519943295d);
        Result.L = Result.L + (((Math.tan(Result.B) * 0.03916d * (Math.cos(Teta) + Math.sin(Teta))) - 0.09033d) * 4.84813681109536E-6d);
        Result.B += (0.03916d * (Math.cos(Teta) - Math.sin(Teta))) * 4.84813681109536E-6d;
        return Result;
    }
}
