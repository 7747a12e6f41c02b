// Stand-in for Fetch2 (com.tonyodev.fetch2): the downloads that share one Request.groupId.
package com.tonyodev.fetch2

class FetchGroup internal constructor(val id: Int, val downloads: List<Download>) {
    val completedDownloads: List<Download> get() = downloads.filter { it.completed }

    /** The mean percent over the group; a download of unknown size counts 0 until it completes. */
    val groupDownloadProgress: Int
        get() = if (downloads.isEmpty()) 0
        else downloads.sumOf { if (it.completed) 100 else it.progress.coerceAtLeast(0) } / downloads.size
}
