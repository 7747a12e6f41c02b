/*
 * Holds whether times use a 12- or 24-hour clock, defaulting to 12-hour, and can be set from the
 * enum or from its string name.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_noor.model

class Hour {

    enum class Type {
        hour12,
        hour24
    }

    var hourType: Type = Type.hour12
        private set

    constructor()

    constructor(hour: String) {
        setHour(hour)
    }

    constructor(type: Type) {
        this.hourType = type
    }

    fun type(): Type = hourType

    fun hourString(): String = if (hourType == Type.hour12) "hour12" else "hour24"

    fun setHour(hour: String) {
        // Only the exact string "hour12" gives 12-hour; every other string gives 24-hour.
        this.hourType = if (hour == "hour12") Type.hour12 else Type.hour24
    }

    fun setHour(hour: Type) {
        this.hourType = hour
    }
}
