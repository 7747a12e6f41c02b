/*
 * 12-hour or 24-hour clock; TimeDateShowFormat's secondary constructor always picks H12.
 */
package com.bravonia.alrbrea.core_ktx.model.time

enum class TimeFormatEnum {H12, H24}
