// Stand-in for adhan2 (com.batoulapps.adhan2, no JVM artifact served): a place on the earth.
package com.batoulapps.adhan2

data class Coordinates(val latitude: Double, val longitude: Double)
