package com.bravonia.alrbrea.core_ktx.ui.appupdater

import android.content.Context
import android.os.Environment
import android.util.Log
import com.bravonia.alrbrea.core_ktx.R
import com.bravonia.alrbrea.core_ktx.ui.utils.ConnectionExt
import com.tonyodev.fetch2.AbstractFetchListener
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.EnqueueAction
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchGroup
import com.tonyodev.fetch2.FetchGroupListener
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock
import java.util.Collections

/**
 * Wraps one Fetch instance. downloadUpdate reports through the callbacks this class listens with.
 * downloadFile and downloadBulk block and return their results.
 */
class Downloader(val context: Context) : FetchListener {
    private val TAG: String = "AppUpdater"
    /**
     * No-op defaults let listener events arrive before downloadUpdate without failing.
     */
    private var onSuccess: (filePath: String) -> Unit = { _ -> }
    private var onError: (message: String) -> Unit = { _ -> }
    private var onLoading: (Int) -> Unit = { }
    private val updateIds: MutableSet<Int> = Collections.synchronizedSet(mutableSetOf())
    /**
     * Fetch runs at most three downloads at once, and the rest wait in its queue.
     */
    private val fetch: Fetch = Fetch.Impl.getInstance(
        FetchConfiguration
            .Builder(context)
            .setDownloadConcurrentLimit(3)
            .build()
    )


    /**
     * this method is used to download any file into the download directory
     * @param link refer to the file link you want to download
     * @param filename refer to the file name you want to save locaaly
     * @param clean refer to the download policy if you want to download the file even if it is already exists or not
     * */
    fun downloadUpdate(
        link: String,
        filename: String,//for example: testImage.png
        clean: Boolean = true,
        onSuccess: (filePath: String) -> Unit,
        onError: (message: String) -> Unit,
        onLoading: (Int) -> Unit = { },
    ) {
        // These callbacks are shared by the whole instance. A later call replaces them, and events
        // from earlier downloads then go to the newest callbacks.
        this.onSuccess = onSuccess
        this.onError = onError
        this.onLoading = onLoading

        val file =
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + "/" + filename
        Log.i(TAG, "file path : $file")
        val request = Request(link, file).apply {
            priority = Priority.HIGH
            networkType = NetworkType.ALL
            downloadOnEnqueue = true
            // clean = true downloads again over an existing file. Otherwise Fetch decides from the
            // existing entry.
            enqueueAction = if (clean) EnqueueAction.REPLACE_EXISTING else EnqueueAction.UPDATE_ACCORDINGLY
        }

        updateIds.add(request.id)
        fetch.addListener(this)
        fetch.enqueue(request, { updatedRequest ->
            //Request was successfully enqueued for download.
            Log.i(TAG, "onAdded")
        }, { error ->
            //An error occurred enqueuing the request.
            Log.i(TAG, "Error $error")
        })

    }

    /**
     * this method is used to download a single file into the download directory, blocking until
     * the download completes, fails, or the connection is found lost three times
     * @param request refer to the link and the local file name of the file you want to download
     * @param onProgress receives the download progress
     * */
    fun downloadFile(request: DownloadRequest, onProgress: (Int) -> Unit): DownloadResult? {
        // This stays null unless onCompleted runs before the wait loop exits.
        var file: DownloadResult? = null
        val fetchRequest = Request(
            request.link, context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + "/" + request.fileName
        ).apply {
            priority = Priority.HIGH
            networkType = NetworkType.ALL
            downloadOnEnqueue = true
            enqueueAction = EnqueueAction.REPLACE_EXISTING
        }
        fetch.enqueue(fetchRequest)
        var progress = 0
        val listener: FetchListener = object : AbstractFetchListener() {
            override fun onCompleted(download: Download) {
                if (download.id != fetchRequest.id) return
                file = DownloadResult(download.identifier, request.callback, download.file)
                // file was set just before, which ends the wait, so the caller gets a result.
                progress = 100
                Log.i(TAG, "onCompleted")
            }

            override fun onError(download: Download, error: Error, throwable: Throwable?) {
                if (download.id != fetchRequest.id) return
                // 999 ends the wait early. file stays null, so
                // the caller gets null.
                progress = 999
                Log.i(TAG, "onError")
            }

            override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
                if (download.id != fetchRequest.id) return
                progress = download.progress
                onProgress(download.progress)
            }
        }
        fetch.addListener(listener)
        var attemptsOfConnectionLost = 0
        // Waits in 1000 ms steps until the download completes or fails, or until the connection has
        // been found missing three times. The count never resets, so with no connection the whole
        // time this returns after about three seconds. It blocks the calling thread, so call it
        // off the main thread.
        while (file == null && progress < 999 && attemptsOfConnectionLost<3){
            Thread.sleep(1000)
            if (!ConnectionExt().isNetworkConnected(context))
                 attemptsOfConnectionLost++
        }
        fetch.removeListener(listener)
        return file
    }

    fun downloadBulk(links: List<DownloadRequest>, onProgress: (Int) -> Unit): Set<DownloadResult> {
        // An empty list returns at once. Otherwise nothing would enqueue, progress would stay 0,
        // and the wait would depend only on the connection checks.
        if (links.isEmpty()) return mutableSetOf()
        // Fetch's callbacks fill it on their thread while this one reads it.
        val beans: MutableSet<DownloadResult> = Collections.synchronizedSet(mutableSetOf())
        val requests = ArrayList<Request>(links.size)
        links.forEachIndexed { index, item ->
            val request = Request(
                item.link, context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + "/" + item.fileName
            ).apply {
                // The first link is downloaded ahead of the rest.
                priority = if (index == 0) Priority.HIGH else Priority.LOW
                networkType = NetworkType.ALL
                // The identifier is the list index, so completion callbacks can find the matching
                // DownloadResult callback through links[identifier].
                identifier = index.toLong()
                downloadOnEnqueue = true
                // A shared group id makes the group callbacks report combined progress for every
                // request in this batch.
                groupId = 1
                enqueueAction = EnqueueAction.REPLACE_EXISTING
            }
            requests.add(request)
        }
        fetch.enqueue(requests)
        var progress = 0
        val listener = object : FetchGroupListener {
            override fun onCompleted(groupId: Int, download: Download, fetchGroup: FetchGroup) {
                // Adds every completed download of this batch in the group, not just this one.
                // Duplicates collapse because the result is a set.
                beans.addAll(fetchGroup.completedDownloads.filter { d -> requests.any { it.id == d.id } }.map {
                    // Relies on identifier being the index set above. Each identifier is between 0
                    // and links.size - 1.
                    DownloadResult(it.identifier, links[it.identifier.toInt()].callback, it.file)
                })
                Log.i(TAG, "onCompleted groupe")
            }

            override fun onCompleted(it: Download) {
                if (requests.none { r -> r.id == it.id }) return
                beans.add(DownloadResult(it.identifier, links[it.identifier.toInt()].callback, it.file))
                Log.i(TAG, "onCompleted")
            }

            override fun onAdded(groupId: Int, download: Download, fetchGroup: FetchGroup) {
                Log.i(TAG, "onAdded")
            }

            override fun onAdded(download: Download) {
                Log.i(TAG, "onAdded")
            }

            override fun onCancelled(groupId: Int, download: Download, fetchGroup: FetchGroup) {
                Log.i(TAG, "onCancelled")
            }

            override fun onCancelled(download: Download) {
                Log.i(TAG, "onCancelled")
            }

            override fun onDeleted(groupId: Int, download: Download, fetchGroup: FetchGroup) {
                Log.i(TAG, "onDeleted")
            }

            override fun onDeleted(download: Download) {
                Log.i(TAG, "onDeleted")
            }

            override fun onDownloadBlockUpdated(
                groupId: Int, download: Download, downloadBlock: DownloadBlock, totalBlocks: Int, fetchGroup: FetchGroup
            ) {
                Log.i(TAG, "onDownloadBlockUpdated")
            }

            override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {
                Log.i(TAG, "onDownloadBlockUpdated")
            }

            override fun onError(groupId: Int, download: Download, error: Error, throwable: Throwable?, fetchGroup: FetchGroup) {
                // Only the group error ends the wait. The single-download onError below only logs.
                progress = 999
                Log.i(TAG, "onError")
            }

            override fun onError(download: Download, error: Error, throwable: Throwable?) {
                Log.i(TAG, "onError")
            }

            override fun onPaused(groupId: Int, download: Download, fetchGroup: FetchGroup) {
                Log.i(TAG, "onPaused")
            }

            override fun onPaused(download: Download) {
                Log.i(TAG, "onPaused")
            }

            override fun onProgress(groupId: Int, download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long, fetchGroup: FetchGroup) {
                Log.i(TAG, "onProgress")
                onProgress(fetchGroup.groupDownloadProgress)
            }

            override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
            }

            override fun onQueued(groupId: Int, download: Download, waitingNetwork: Boolean, fetchGroup: FetchGroup) {
            }

            override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
            }

            override fun onRemoved(groupId: Int, download: Download, fetchGroup: FetchGroup) {
            }

            override fun onRemoved(download: Download) {
            }

            override fun onResumed(groupId: Int, download: Download, fetchGroup: FetchGroup) {
            }

            override fun onResumed(download: Download) {
            }

            override fun onStarted(groupId: Int, download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int, fetchGroup: FetchGroup) {
            }

            override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {
            }

            override fun onWaitingNetwork(groupId: Int, download: Download, fetchGroup: FetchGroup) {
            }

            override fun onWaitingNetwork(download: Download) {
            }
        }
        fetch.addListener(listener)
        var attemptsOfConnectionLost = 0
        // Same wait as downloadFile. Here the loop waits until every distinct request of this
        // batch has completed, or until a download in the group fails.
        while (beans.size < requests.distinctBy { it.id }.size && progress < 999 && attemptsOfConnectionLost<3){
            Thread.sleep(1000)
            if (!ConnectionExt().isNetworkConnected(context))
                 attemptsOfConnectionLost++
        }
        fetch.removeListener(listener)
        // A copy, so a callback still running cannot change the set while the caller reads it.
        return synchronized(beans) { beans.toMutableSet() }
    }

    fun close(){
        // Detaches this listener before closing, so no callback reaches stale lambdas afterwards.
        fetch.removeListener(this)
        fetch.close()
    }

    override fun onAdded(download: Download) {
        Log.i(TAG, "onAdded")
    }

    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
        if (download.id !in updateIds) return
        Log.i(TAG, "onQueued")
        // -1 tells onLoading there is no progress value yet, because the download is queued or
        // waiting for network. Real progress comes from onProgress.
        onLoading(-1)
    }

    override fun onWaitingNetwork(download: Download) {
        if (download.id !in updateIds) return
        Log.i(TAG, "onWaitingNetwork")
        onLoading(-1)
    }

    override fun onCompleted(download: Download) {
        if (download.id !in updateIds) return
        Log.i(TAG, "onCompleted: file ${download.file}")
        Log.i(TAG, "onCompleted: uri ${download.url}")
        onSuccess(download.file)
    }

    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        if (download.id !in updateIds) return
        Log.e(TAG, "onError: ", throwable)
        Log.e(TAG, "onError: ${error.name}")
        // The caller only gets a localized message. The Fetch error and throwable are only logged.
        onError(context.getString(R.string.dowaload_error))
    }

    override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {
    }

    override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {
        Log.i(TAG, "onStarted")
    }

    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
        if (download.id !in updateIds) return
        Log.i(TAG, "onProgress ${download.progress}")
        onLoading(download.progress)
    }

    override fun onPaused(download: Download) {
        Log.i(TAG, "onPaused")
    }

    override fun onResumed(download: Download) {
        Log.i(TAG, "onResumed")
    }

    override fun onCancelled(download: Download) {
        if (download.id !in updateIds) return
        // Cancellation and deletion are reported to the caller as errors with their own messages.
        onError(context.getString(R.string.dowaload_canceled))
    }

    override fun onRemoved(download: Download) {
        Log.i(TAG, "onRemoved")
    }

    override fun onDeleted(download: Download) {
        if (download.id !in updateIds) return
        onError(context.getString(R.string.dowaload_deleted))
    }
}
