/*
 * Pairs a download id and its file path with a callback that defaults to doing nothing.
 */
package com.bravonia.alrbrea.core_ktx.ui.appupdater

data class DownloadResult(
    val id: Long,
    val callback: () -> Unit = {},
    val filePath: String
)
