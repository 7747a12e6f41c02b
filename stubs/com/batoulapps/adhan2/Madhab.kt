// Stand-in for adhan2 (com.batoulapps.adhan2): the asr shadow rule.
package com.batoulapps.adhan2

enum class Madhab { SHAFI, HANAFI }
