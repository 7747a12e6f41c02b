package com.bravonia.alrbrea.core_ktx.model.prayer

/**
 * Thirteen calculation method constants, in ordinal order from automatic to customCalendar.
 */
enum class CalculationMethod {
    automatic,ummAlQurra,egyptianSurvey,karachi,muslimLeague,northAmerica,gulf_region,kuwait,singapore,france,turkey,russia,customCalendar
}
