// Stand-in for adhan2 (com.batoulapps.adhan2.model): how the times are rounded to minutes.
package com.batoulapps.adhan2.model

enum class Rounding { NEAREST, UP, NONE }
