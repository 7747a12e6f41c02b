// Stand-in for Fetch2 (com.tonyodev.fetch2): the download events. Fetch calls them on the main
// thread.
package com.tonyodev.fetch2

import com.tonyodev.fetch2core.DownloadBlock

interface FetchListener {
    fun onAdded(download: Download)
    fun onQueued(download: Download, waitingOnNetwork: Boolean)
    fun onWaitingNetwork(download: Download)
    fun onCompleted(download: Download)
    fun onError(download: Download, error: Error, throwable: Throwable?)
    fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int)
    fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int)
    fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long)
    fun onPaused(download: Download)
    fun onResumed(download: Download)
    fun onCancelled(download: Download)
    fun onRemoved(download: Download)
    fun onDeleted(download: Download)
}

/** A FetchListener that ignores every event; subclasses override the ones they need. */
abstract class AbstractFetchListener : FetchListener {
    override fun onAdded(download: Download) {}
    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {}
    override fun onWaitingNetwork(download: Download) {}
    override fun onCompleted(download: Download) {}
    override fun onError(download: Download, error: Error, throwable: Throwable?) {}
    override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {}
    override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {}
    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {}
    override fun onPaused(download: Download) {}
    override fun onResumed(download: Download) {}
    override fun onCancelled(download: Download) {}
    override fun onRemoved(download: Download) {}
    override fun onDeleted(download: Download) {}
}

/**
 * Gets each event twice: as a FetchListener, and with the download's group (all the downloads of
 * its groupId).
 */
interface FetchGroupListener : FetchListener {
    fun onAdded(groupId: Int, download: Download, fetchGroup: FetchGroup) {}
    fun onQueued(groupId: Int, download: Download, waitingNetwork: Boolean, fetchGroup: FetchGroup) {}
    fun onWaitingNetwork(groupId: Int, download: Download, fetchGroup: FetchGroup) {}
    fun onCompleted(groupId: Int, download: Download, fetchGroup: FetchGroup) {}
    fun onError(groupId: Int, download: Download, error: Error, throwable: Throwable?, fetchGroup: FetchGroup) {}
    fun onDownloadBlockUpdated(
        groupId: Int, download: Download, downloadBlock: DownloadBlock, totalBlocks: Int, fetchGroup: FetchGroup
    ) {}
    fun onStarted(
        groupId: Int, download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int, fetchGroup: FetchGroup
    ) {}
    fun onProgress(
        groupId: Int, download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long, fetchGroup: FetchGroup
    ) {}
    fun onPaused(groupId: Int, download: Download, fetchGroup: FetchGroup) {}
    fun onResumed(groupId: Int, download: Download, fetchGroup: FetchGroup) {}
    fun onCancelled(groupId: Int, download: Download, fetchGroup: FetchGroup) {}
    fun onRemoved(groupId: Int, download: Download, fetchGroup: FetchGroup) {}
    fun onDeleted(groupId: Int, download: Download, fetchGroup: FetchGroup) {}
}
