// Stand-in for adhan2 (com.batoulapps.adhan2.data): a calendar day, month 1..12.
package com.batoulapps.adhan2.data

data class DateComponents(val year: Int, val month: Int, val day: Int)
