package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.azan_lib

/**
 * Calculation settings for Azan. Angles are degrees of the sun below the horizon; an ishaaInv
 * above 0 puts Isha that many minutes after Maghrib instead of using ishaaAng. The offsets are
 * minutes, added only while offset is true. Each named method is a new instance, so changing one
 * leaves the others as they are.
 */
class Method(
    val name: String,
    var fajrAng: Double,
    var ishaaAng: Double,
    var madhhab: Madhhab = Madhhab.SHAAFI,
    var ishaaInv: Int = 0
) {
    var round: Rounding = Rounding.NORMAL
    var extremeLatitude: ExtremeLatitude = ExtremeLatitude.NONE_EX
    var offset: Boolean = false
    var fajrOffset: Double = 0.0
    var shurooqOffset: Double = 0.0
    var thuhrOffset: Double = 0.0
    var assrOffset: Double = 0.0
    var maghribOffset: Double = 0.0
    var ishaaOffset: Double = 0.0

    override fun toString(): String = name

    companion object {
        val NONE: Method get() = Method("NONE", 0.0, 0.0)
        val EGYPT_SURVEY: Method get() = Method("EGYPT_SURVEY", 19.5, 17.5)
        val KARACHI_SHAF: Method get() = Method("KARACHI_SHAF", 18.0, 18.0)
        val KARACHI_HANAF: Method get() = Method("KARACHI_HANAF", 18.0, 18.0, Madhhab.HANAFI)
        val NORTH_AMERICA: Method get() = Method("NORTH_AMERICA", 15.0, 15.0)
        val MUSLIM_LEAGUE: Method get() = Method("MUSLIM_LEAGUE", 18.0, 17.0)
        val UMM_ALQURRA: Method get() = Method("UMM_ALQURRA", 18.5, 0.0, ishaaInv = 90)
        val FIXED_ISHAA: Method get() = Method("FIXED_ISHAA", 19.5, 0.0, ishaaInv = 90)
    }
}
