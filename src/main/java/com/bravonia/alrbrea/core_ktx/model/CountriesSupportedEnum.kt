/*
 * Seven country constants, KSA through Yemen, in a fixed ordinal order.
 */
package com.bravonia.alrbrea.core_ktx.model

enum class CountriesSupportedEnum {
    KSA, Qatar, UAE, Bahrain, Kuwait, Jordan, Yemen
}
