/*
 * Calendar choices; these ordinals differ from TimeDateShowFormat's integer codes, where Hijri is
 * 0.
 */
package com.bravonia.alrbrea.core_ktx.model.time

enum class DateCalendarEnum {Miladi, Hijri, Both}
