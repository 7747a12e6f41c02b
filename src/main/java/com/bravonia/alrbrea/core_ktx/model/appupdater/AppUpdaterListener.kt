package com.bravonia.alrbrea.core_ktx.model.appupdater

/**
 * Single-method callback through which an implementer is handed AppUpdateState values.
 */
interface AppUpdaterListener {
    fun onUpdateState(state:AppUpdateState)
}
