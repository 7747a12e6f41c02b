/*
 * Holds one download's id, link, file name and a callback that defaults to doing nothing.
 */
package com.bravonia.alrbrea.core_ktx.ui.appupdater

data class DownloadRequest(
    val id: Int,
    val link: String,
    val fileName: String,
    val callback: () -> Unit = {}
)
