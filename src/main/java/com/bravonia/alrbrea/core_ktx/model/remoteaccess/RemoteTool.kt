/*
 * Describes one remote tool: identity, package, download link, install status, icon and a mutable
 * progress value starting at -99.
 */
package com.bravonia.alrbrea.core_ktx.model.remoteaccess

data class RemoteTool(
    val id: Int,
    val name: String,
    val appPackage: String,
    val fileName: String,
    var downLink: String,
    var status: RemoteToolStatus,
    val iconRes: Int
) {
    var progress = -99
}
