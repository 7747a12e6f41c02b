/*
 * Stores one of three season types and converts it to and from a string. seasonString and
 * setSeason use the same three names, so a value survives a round trip. Any unrecognised string
 * becomes Winter_Summer. The companion parses strings the same way and exposes constant strings
 * for city types and month and day bounds.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_noor.model

class Season @JvmOverloads constructor(var season: Type = Type.Winter) {
    enum class Type {
        Winter, Summer, Winter_Summer
    }

    /**
     * Winter_Summer is reached through the final else, so it covers every value other than Winter
     * and Summer.
     */
    fun seasonString(): String {
        return if (season == Type.Winter) {
            "Winter"
        } else if (season == Type.Summer) {
            "Summer"
        } else {
            "Winter_Summer"
        }
    }

    fun setSeason(season: String) {
        // The match is case-sensitive: "winter", "" or any other text falls through to
        // Winter_Summer.
        if (season.equals("Winter")) {
            this.season = Type.Winter
        } else if (season.equals("Summer")) {
            this.season = Type.Summer
        } else {
            this.season = Type.Winter_Summer
        }
    }

    fun type(): Type {
        return season
    }

    companion object {
        const val CityType_1: String = "1"
        const val CityType_2: String = "2"
        /**
         * The bounds are kept as strings, so callers must parse MIN_MONTH and the other getters
         * before comparing them with numbers.
         */
        private const val MIN_MONTH_VALUE = "1"
        private const val MAX_MONTH_VALUE = "12"
        private const val MIN_DAY_VALUE = "1"
        private const val MAX_DAY_VALUE = "31"
        /**
         * Builds a temporary Season to reuse setSeason's rules, e.g. "Summer" gives Summer but
         * "summer" gives Winter_Summer.
         */
        fun getSeason(season: String): Type {
            val ss = Season()
            ss.setSeason(season)
            return ss.type()
        }

        val MIN_MONTH: String
            get() = MIN_MONTH_VALUE

        val MAX_MONTH: String
            get() = MAX_MONTH_VALUE

        val MIN_DAY: String
            get() = MIN_DAY_VALUE

        val MAX_DAY: String
            get() = MAX_DAY_VALUE
    }
}
