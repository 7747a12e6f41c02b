/*
 * Digit style; TimeDateShowFormat maps "ar" to Arabic, anything else to Western.
 */
package com.bravonia.alrbrea.core_ktx.model.time

enum class TimeNumbersFormatEnum {Arabic, Western}
