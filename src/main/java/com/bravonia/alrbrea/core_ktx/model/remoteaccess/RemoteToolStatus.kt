/*
 * Models a tool's install state: not installed, installed with its version, or outdated with local
 * and cloud version codes.
 */
package com.bravonia.alrbrea.core_ktx.model.remoteaccess

sealed class RemoteToolStatus {
    data object NotInstalled : RemoteToolStatus()
    data class Installed(val versionCode: Int, val versionName: String) : RemoteToolStatus()
    data class Outdated(
        val localCode: Int,
        val localName: String,
        val cloudCode: Int
    ) : RemoteToolStatus()
}
