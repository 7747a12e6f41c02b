/*
 * Carries a tool's remote record; every field but id may be null.
 */
package com.bravonia.alrbrea.core_ktx.model.remoteaccess

data class RemoteToolNetwork(
    val id: Int,
    val latestLink: String?,
    val name: String?,
    val version: Long?
){
    constructor(): this(0,null,null,null)
}
