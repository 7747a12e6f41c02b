package com.bravonia.alrbrea.core_ktx.model.appupdater

/**
 * Closed set of check outcomes: Outdated carries a link string, Failed an error string, the others
 * nothing.
 */
sealed class AppCheckState {
    data object UpToDate : AppCheckState()
    data object Checking : AppCheckState()
    data class Outdated(val link:String) : AppCheckState()
    data class Failed(val error:String) : AppCheckState()
}
