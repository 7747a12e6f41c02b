// Stand-in for adhan2 (com.batoulapps.adhan2.model): the twilight (shafaq) used for the Moonsighting
// Committee isha.
package com.batoulapps.adhan2.model

enum class Shafaq { GENERAL, AHMER, ABYAD }
