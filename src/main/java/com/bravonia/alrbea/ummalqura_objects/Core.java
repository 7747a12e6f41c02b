/*
 * Computes the sun's rise, transit and set times for a date and place, along with
 * calendar-to-Julian-day conversions. SunParam is the entry point: it turns the date into Julian
 * centuries from day 2451545 and gets an approximate time correction in seconds from ApproxDeltaT
 * and its table, plus the obliquity. It then evaluates Earth's heliocentric position with PlPosHi
 * at three instants one day apart, converts each to geocentric ecliptic and then equatorial
 * coordinates, and passes all three to RiseSet, which interpolates and iterates. Angles are in
 * radians until the final conversion to hours, and the only shared state is the static table and
 * the Data arrays.
 */
package com.bravonia.alrbea.ummalqura_objects;

class Core {

    /**
     * Entry k covers the year 1620 + 2k and is stored in tenths of a second; ApproxDeltaT
     * interpolates between neighbours and divides by 10.
     */
    public static int[] DeltaTTable;

    static {
        DeltaTTable = new int[]{1240, 1150, 1060, 980,
                910, 850, 790, 740, 700, 650,
                620, 580, 550, 530, 500, 480,
                460, 440, 420, 370, 350, 330,
                310, 280, 260, 240, 220, 200,
                180, 160, 140, 130, 120, 110,
                100, 90, 90, 90, 90,
                90, 90, 90, 90, 100, 100, 100, 100,
                100, 110, 110, 110, 110, 110, 110,
                110, 110, 120, 120, 120, 120,
                120, 130, 130, 130, 130, 140, 140,
                140, 150, 150, 150, 150, 160,
                160, 160, 160, 160, 170,
                170, 170, 170, 170,
                170, 170, 170, 160, 160,
                150, 140, 137, 131, 127, 125, 125,
                125, 125, 125, 125, 123,
                120, 114, 106, 96, 86, 75, 66, 60, 57,
                56, 57, 59, 62, 65, 68, 71, 73, 75, 77, 78, 79, 75, 64, 54, 29, 16, -10, -27, -36, -47, -54,
                -52, -55, -56, -58,
                -59, -62, -64, -61, -47, -27, 0, 26,
                54, 77, 105, 134, 160, 182,
                202, 212, 224, 235, 239, 243, 240,
                239, 239, 237, 240, 243, 253, 262, 273,
                282, 291, 300, 307, 314, 322, 331, 340,
                350, 365, 383, 402, 422, 445, 465, 485,
                505, 522, 538, 549,
                558, 569, 580};
    }

    public Core() {
    }

    public static double DegToRad(double d) {
        // Multiplies by π/180.
        return d * 0.017453292519943295D;
    }

    /**
     * Counts mean units of 354.367068 and 29.530589 days from 1948439. For example, (1, 1, 1)
     * gives exactly 1948439.0, and each extra month adds 29.530589.
     */
    public static double HCalendarToJD(int i, int j, int k) {
        return (double) (i - 1) * 354.367068D + (double) (j - 1) * 29.530589D
                + (double) k - 1.0D + 1948439.0D;
    }

    /**
     * Three-point interpolation around the middle value d1, with d3 the offset from it in the same
     * unit as the sample spacing. d3 = 0 returns d1, and d3 = 1 returns d2.
     */
    private static double Interpol3(double d, double d1, double d2, double d3) {
        double d4 = d1 - d;
        double d5 = d2 - d1;
        return (d4 + d5 + (d5 - d4) * d3) * d3 / 2D + d1;
    }


    public static double MJDToT(double d) {
        // Julian centuries since day 2451545; for example, day 2488070 gives 1.0.
        return (d - 2451545D) / 36525D;
    }

    public static double RadToDeg(double d) {
        // Multiplies by 180/π.
        return d * 57.29577951308232D;
    }

    public static double iprt(double d) {
        // The int cast truncates toward zero, so -1.5 gives -1.0, not -2.0.
        return (int) d;
    }


    /**
     * i, j and k are year, month and day, and d2 is hours. d and d1 pass through unchanged as
     * RiseSet's d9 and d10.
     */
    public static PlanetParams SunParam(int i, int j, int k, double d, double d1, double d2) {
        // SHelio is the origin with R = 0, so HelioToGeo yields the negated Earth vector, which is
        // the sun seen from Earth.
        Coordinates coordinates = new Coordinates(new tagTSVECTOR(0.0D, 0.0D, 0.0D));
        double d3 = d2 / 24D;
        double d4 = (GrCalendarToJD(i, j, k) + d3 - 2451545D) / 36525D;
        double d5 = ApproxDeltaT(d4);
        double d6 = Obliquity(d4);
        double d7 = (Math.floor(d4 * 36525D - 0.5D - d3) + 0.5D + d3) / 36525D;
        // The time correction in seconds is turned into centuries by dividing by 86400 × 36525.
        double d8 = 3.168808781402895E-010D * d5 + d7;
        // 2.7378507871321012E-005 is one day in centuries (1/36525), so the three positions are
        // taken at -1, 0 and +1 day around d8.
        coordinates.SEarth = PlPosHi(d8 - 2.7378507871321012E-005D);
        coordinates.SGeo = HelioToGeo(coordinates.SHelio, coordinates.SEarth);
        Equatorial equatorial = EclToEqu(coordinates.SGeo.L, coordinates.SGeo.B, d6);
        coordinates.SEarth = PlPosHi(d8);
        coordinates.SGeo = HelioToGeo(coordinates.SHelio, coordinates.SEarth);
        Equatorial equatorial1 = EclToEqu(coordinates.SGeo.L, coordinates.SGeo.B, d6);
        coordinates.SEarth = PlPosHi(d8 + 2.7378507871321012E-005D);
        coordinates.SGeo = HelioToGeo(coordinates.SHelio, coordinates.SEarth);
        Equatorial equatorial2 = EclToEqu(coordinates.SGeo.L, coordinates.SGeo.B, d6);
        // -0.014543828656868749 rad is about -0.833 degrees, the altitude used in the hour-angle
        // formula.
        PlanetParams planetparams = RiseSet(d7, d5, equatorial.RA, equatorial.Decl,
                equatorial1.RA, equatorial1.Decl, equatorial2.RA, equatorial2.Decl,
                -0.014543828656868749D, d, d1);
        // radians to hours
        planetparams.Rise *= 3.819718634205488D;
        planetparams.Set *= 3.819718634205488D;
        planetparams.Transit *= 3.819718634205488D;
        // Keeps the equatorial coordinates from the +1 day sample.
        planetparams.Eqatorial = equatorial2;
        return planetparams;
    }

    public static PlanetParams RiseSet(double d, double d1, double d2, double d3, double d4,
                                       double d5, double d6, double d7, double d8, double d9, double d10) {
        double ad[] = new double[3];
        PlanetParams planetparams = new PlanetParams();
        planetparams.FlagRS = 0;
        // Unwraps the neighbouring right ascensions to within π of the middle one, so
        // interpolation never jumps across 0/2π.
        double d11 = d4 + modpi(d2 - d4);
        double d12 = d4 + modpi(d6 - d4);
        // Mean sidereal angle in degrees as a polynomial in d (centuries), converted to radians
        // and reduced to [0, 2π).
        double d13 = modpi2(((d * (0.000387933D - d / 38710000D) + 13185000.770053742D) * d + 280.46061837D)
                * 0.017453292519943295D);
        // Cosine of the hour angle at which declination d5 reaches altitude d8, with d10 in the
        // latitude role.
        double d14 = (Math.sin(d8) - Math.sin(d10) * Math.sin(d5)) / (Math.cos(d10) * Math.cos(d5));
        // Transit as a fraction of a day, wrapped into [0, 1) on the next line.
        ad[0] = (d4 + d9 - d13) / 6.283185307179586D;
        if (ad[0] < 0.0D)
            ad[0]++;
        if (Math.abs(d14) <= 1.0D) {
            double d15 = Math.acos(d14) / 6.283185307179586D;
            ad[1] = ad[0] - d15;
            ad[2] = ad[0] + d15;
        } else if (d14 < -1D) {
            ad[1] = ad[0] - 0.5D;
            ad[2] = ad[0] + 0.5D;
            planetparams.FlagRS = 16;
        } else {
            ad[1] = ad[0];
            ad[2] = ad[0];
            planetparams.FlagRS = 32;
        }
        if (ad[1] < 0.0D)
            ad[1]++;
        if (ad[2] > 1.0D)
            ad[2]--;
        // When a flag is set, only the transit is refined.
        int i = planetparams.FlagRS != 0 ? 1 : 3;
        double d16 = 0.0D;
        // iterate each event (transit, rise, set) until the correction is small enough
        for (int j = 0; j < i; j++) {
            // 6.300388092591991 is 2π times the sidereal-to-solar day ratio, turning the day
            // fraction into sidereal angle.
            double d17 = d13 + ad[j] * 6.300388092591991D;
            // Interpolation runs at the time shifted by the correction d1 in seconds.
            double d18 = ad[j] + d1 / 86400D;
            double d19 = Interpol3(d11, d4, d12, d18);
            if (j != 0)
                d16 = Interpol3(d3, d5, d7, d18);
            double d20 = modpi(d17 - d9 - d19);
            double d21;
            if (j == 0) {
                // Transit correction: the hour angle divided by 2π.
                d21 = (-d20) / 6.283185307179586D;
            } else {
                double d22 = Math.sin(d10) * Math.sin(d16) + Math.cos(d10) * Math.cos(d16) * Math.cos(d20);
                double d23 = Math.asin(d22);
                // Rise/set correction: the altitude error divided by the altitude's rate of change
                // with time.
                d21 = (Math.cos(d23) * (d23 - d8)) / (Math.cos(d16) * 6.283185307179586D
                        * Math.cos(d10) * Math.sin(d20));
            }
            ad[j] += d21;
            // Decrementing j repeats the same event until the correction falls to 0.0002 day or
            // less; there is no iteration cap.
            if (Math.abs(d21) > 0.00020000000000000001D)
                j--;
        }

        // Wrapping back into [0, 1] is applied only when both rise and set exist.
        if (planetparams.FlagRS == 0) {
            for (int k = 1; k <= 2; k++)
                if (ad[k] < 0.0D)
                    ad[k]++;
                else if (ad[k] > 1.0D)
                    ad[k]--;

        }
        // Day fractions become radians here; SunParam converts them to hours.
        planetparams.Rise = ad[1] * 6.283185307179586D;
        planetparams.Transit = ad[0] * 6.283185307179586D;
        planetparams.Set = ad[2] * 6.283185307179586D;
        return planetparams;
    }

    public static double GCalendarToJD(int i, int j, double d) {
        // January and February count as months 13 and 14 of the previous year. Example:
        // 2000-01-01.5 gives i = 1999, j = 13, k = 19, l = -13, then 2452653 + 428 + 1.5 - 13 -
        // 1524.5 = 2451545.0.
        if (j <= 2) {
            i--;
            j += 12;
        }
        int k = i / 100;
        // The Gregorian century correction applies to every date, so Julian-calendar dates come
        // out shifted.
        int l = (2 - k) + k / 4;
        return (double) iprt(365.25D * (double) (i + 4716)) + (double) iprt(30.600100000000001D
                * (double) (j + 1)) + d + (double) l - 1524.5D;
    }

    /**
     * Uses the same formula as GCalendarToJD.
     */
    private static double GrCalendarToJD(int i, int j, double d) {
        if (j <= 2) {
            i--;
            j += 12;
        }
        int k = i / 100;
        int l = (2 - k) + k / 4;
        return (double) iprt(365.25D * (double) (i + 4716)) + (double) iprt(30.600100000000001D
                * (double) (j + 1)) + d + (double) l - 1524.5D;
    }

    private static tagTSVECTOR HelioToGeo(tagTSVECTOR tagtsvector, tagTSVECTOR tagtsvector1) {
        double ad[] = SphToRect(tagtsvector);
        double ad1[] = SphToRect(tagtsvector1);
        // Subtracts in rectangular form because spherical coordinates cannot be subtracted
        // directly.
        for (int i = 0; i < 3; i++)
            ad[i] -= ad1[i];

        return RectToSph(ad);
    }

    private static double[] SphToRect(tagTSVECTOR tagtsvector) {
        double ad[] = new double[3];
        ad[0] = tagtsvector.R * Math.cos(tagtsvector.L) * Math.cos(tagtsvector.B);
        ad[1] = tagtsvector.R * Math.sin(tagtsvector.L) * Math.cos(tagtsvector.B);
        ad[2] = tagtsvector.R * Math.sin(tagtsvector.B);
        return ad;
    }

    private static tagTSVECTOR RectToSph(double ad[]) {
        tagTSVECTOR tagtsvector = new tagTSVECTOR();
        tagtsvector.L = Math.atan2(ad[1], ad[0]);
        // atan2 returns values in (-π, π]; this shifts longitude into [0, 2π).
        if (tagtsvector.L < 0.0D)
            tagtsvector.L += 6.283185307179586D;
        tagtsvector.R = Math.sqrt((ad[0] * ad[0] + ad[1] * ad[1]) + ad[2] * ad[2]);
        tagtsvector.B = Math.asin(ad[2] / tagtsvector.R);
        return tagtsvector;
    }

    public static Equatorial EclToEqu(double d, double d1, double d2) {
        Equatorial equatorial = new Equatorial();
        double d3 = Math.sin(d2);
        double d4 = Math.cos(d2);
        double d5 = Math.sin(d);
        double d6 = Math.cos(d);
        double d7 = Math.sin(d1);
        double d8 = Math.cos(d1);
        // Rotates about the x axis by the obliquity d2; right ascension is then wrapped into [0,
        // 2π).
        equatorial.RA = Math.atan2(d8 * d5 * d4 - d7 * d3, d6 * d8);
        if (equatorial.RA < 0.0D)
            equatorial.RA += 6.283185307179586D;
        equatorial.Decl = Math.asin((d7 * d4 + (d8 * d3) * d5));
        return equatorial;
    }

    public static double ApproxDeltaT(double d) {
        // Converts centuries from 2000 into a calendar year. Above 2000 a quadratic is used, so T
        // = 0.5 (year 2050) gives 172.175 seconds.
        double d1 = (2000D + d * 100D);
        if (d1 > 2000D)
            return (32.5D * d + 123.5D) * d + 102.3D;
        // Years before 1620 use one of two quadratics, split at the year 948.
        if (d1 < 1620D) {
            if (d1 < 948D)
                return (46.5D * d + 573.36D) * d + 2715.6D;
            return (22.5D * d + 67.5D) * d + 50.6D;
        }
        // Two-year index from 1620. For 1700, i = 40 and the fraction d1/2 - i - 810 is 0, giving
        // DeltaTTable[40] / 10 = 9.0.
        int i = (int) ((d1 - 1620D) / 2D);
        // keep i + 1 inside the table
        if (i > DeltaTTable.length - 2)
            i = DeltaTTable.length - 2;
        return (DeltaTTable[i] + (DeltaTTable[i + 1] - DeltaTTable[i]) * (d1 / 2D - i - 810D)) / 10D;
    }

    /**
     * Mean obliquity of the ecliptic, in radians
     */
    public static double Obliquity(double d) {
        // The polynomial variable is d/100, in units of 10000 years; coefficients are in
        // arcseconds. At d = 0 the result is 84381.448″, about 0.40909 rad.
        double d1 = d / 100D;
        double[] table = {84381.448D, -4680.93D, -1.55D, 1999.25D, -51.38D, -249.67D, -39.05D,
                7.12D, 27.87D, 5.79D, 2.45D};
        return EvalPoly(table, d1) * 4.84813681109536E-006D;
    }

    public static tagTSVECTOR PlPosHi(double d) {
        // Index3 gives the number of terms for each of 3 coordinates × 6 powers. Term3 holds
        // amplitude, phase and frequency triples read strictly in that order, so i and j run
        // across the whole loop and the arrays' layout must match it.
        int[] index = Data.Index3;
        double []term = Data.Term3;
        double ad[] = new double[3];
        // The series variable is in thousands of years.
        double d1 = d / 10D;
        int i = 0;
        int j = 0;
        for (int k = 0; k < 3; k++) {
            ad[k] = 0.0D;
            double d2 = 1.0D;
            for (int l = 0; l < 6; l++) {
                double d3 = 0.0D;
                int i1 = index[j++];
                for (int j1 = 0; j1 < i1; j1++) {
                    double d4 = term[i++];
                    d3 += d4 * Math.cos(term[i++] + term[i++] * d1);
                }

                ad[k] += d3 * d2;
                // Powers of d1 multiply the successive sub-series, from d1^0 up to d1^5.
                d2 *= d1;
            }

        }

        tagTSVECTOR tagtsvector = new tagTSVECTOR(modpi2(ad[0]), ad[1], ad[2]);
        // Small corrections to longitude and latitude, given in arcseconds and scaled to radians
        // by 4.84813681109536E-006.
        double d5 = tagtsvector.L - Core.DegToRad((0.00031D * d1 + 1.397D) * d1);
        tagtsvector.L += (Math.tan(tagtsvector.B) * 0.03916D * (Math.cos(d5) + Math.sin(d5)) - 0.09033D)
                * 4.84813681109536E-006D;
        tagtsvector.B += (Math.cos(d5) - Math.sin(d5)) * 0.03916D * 4.84813681109536E-006D;
        return tagtsvector;
    }

    private static double modpi(double d) {
        // Reduces into [-π, π); for example, modpi(4) = 4 - 2π ≈ -2.283.
        return d - 6.283185307179586D * Math.floor(d / 6.283185307179586D + 0.5D);
    }

    public static double modpi2(double d) {
        // Reduces into [0, 2π).
        return d - 6.283185307179586D * Math.floor(d / 6.283185307179586D);
    }

    public static double EvalPoly(double[] table, double d) {
        // Horner evaluation with table[0] as the constant term; the table must not be empty.
        double d1 = table[table.length - 1];
        for (int i = table.length - 2; i >= 0; i--)
            d1 = d1 * d + table[i];

        return d1;
    }
}
