/*
 * Madhhab is a plain class, so instances compare by identity; use these constants.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.azan_lib

class Madhhab(val name : String = "") {
    companion object {
        val SHAAFI = Madhhab("SHAAFI")
        val HANAFI = Madhhab("HANAFI")
    }
}
