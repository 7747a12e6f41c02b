package com.bravonia.alrbrea.core_ktx.model.time

import com.bravonia.alrbrea.core_ktx.model.AppLanguageEnum

data class TimeDateShowFormat(
    val numberFormat: TimeNumbersFormatEnum,
    val language: AppLanguageEnum,
    val calenderType: DateCalendarEnum,
    val timeFormat: TimeFormatEnum
) {
    companion object {

        /**
         * Matching is exact and case-sensitive, so "EN" or an empty string gives Western digits.
         */
        private fun parseNumberFormat(numbersLang: String): TimeNumbersFormatEnum {
            return when (numbersLang) {
                "en" -> TimeNumbersFormatEnum.Western
                "ar" -> TimeNumbersFormatEnum.Arabic
                else -> TimeNumbersFormatEnum.Western // Default to Western if string doesn't match
            }
        }

        /**
         * Unknown codes fall back to Ar, unlike digits, so "fr" gives Arabic language with Western
         * digits.
         */
        private fun parseLanguage(language: String): AppLanguageEnum {
            return when (language) {
                "en" -> AppLanguageEnum.En
                "ar" -> AppLanguageEnum.Ar
                else -> AppLanguageEnum.Ar // Default to Arabic if string doesn't match
            }
        }

        /**
         * Any code outside 0..2, for example -1, shows both calendars.
         */
        private fun parseCalendarType(calenderType: Int): DateCalendarEnum {
            return when (calenderType) {
                0 -> DateCalendarEnum.Hijri

                1 -> DateCalendarEnum.Miladi

                2 -> DateCalendarEnum.Both
                else -> DateCalendarEnum.Both // Default to Both if value doesn't match
            }
        }

    }

    // Constructor that accepts strings and converts to enums
    constructor(
        numbersLang: String,
        language: String,
        calenderType: Int
    ) : this(
        numberFormat = parseNumberFormat(numbersLang),
        language = parseLanguage(language),
        calenderType = parseCalendarType(calenderType), // Use the parsed calendar type
        timeFormat = TimeFormatEnum.H12

    )
}
