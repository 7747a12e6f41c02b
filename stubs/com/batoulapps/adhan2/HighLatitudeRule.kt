// Stand-in for adhan2 (com.batoulapps.adhan2): how fajr and isha are bounded at high latitudes.
package com.batoulapps.adhan2

enum class HighLatitudeRule { MIDDLE_OF_THE_NIGHT, SEVENTH_OF_THE_NIGHT, TWILIGHT_ANGLE }
