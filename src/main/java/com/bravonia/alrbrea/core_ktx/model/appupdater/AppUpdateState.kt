package com.bravonia.alrbrea.core_ktx.model.appupdater

/**
 * Closed set of updater states: Downloading carries an Int percentage, Downloaded a path string
 * and Failed an error string; the other four carry no data.
 */
sealed class AppUpdateState {
    data object Init : AppUpdateState()
    data object UpToDate : AppUpdateState()
    data object Refused : AppUpdateState()
    data object Checking : AppUpdateState()
    data class Downloading(val percentage:Int) : AppUpdateState()
    data class Downloaded(val path:String) : AppUpdateState()
    data class Failed(val error:String) : AppUpdateState()
}
