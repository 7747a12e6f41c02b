// Stand-in for Fetch2 (com.tonyodev.fetch2): downloads files over HTTP(S) with HttpURLConnection on
// background threads (at most the configured number at once, higher priority first) and posts
// every event to the listeners on the main looper. Downloads live in memory only.
package com.tonyodev.fetch2

import android.os.Handler
import android.os.Looper
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Func
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

interface Fetch {
    fun addListener(listener: FetchListener): Fetch
    fun removeListener(listener: FetchListener): Fetch
    fun enqueue(request: Request, func: Func<Request>? = null, func2: Func<Error>? = null): Fetch
    fun enqueue(requests: List<Request>): Fetch
    fun close()

    object Impl {
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch = FetchImpl(fetchConfiguration)
    }
}

internal class FetchImpl(configuration: FetchConfiguration) : Fetch {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArraySet<FetchListener>()
    private val downloads = ConcurrentHashMap<Int, Download>()
    private val sequence = AtomicLong()
    private val executor = ThreadPoolExecutor(
        configuration.concurrentLimit, configuration.concurrentLimit, 30, TimeUnit.SECONDS,
        PriorityBlockingQueue<Runnable>()
    ).apply { allowCoreThreadTimeOut(true) }

    @Volatile
    private var closed = false

    override fun addListener(listener: FetchListener): Fetch {
        listeners.add(listener)
        return this
    }

    override fun removeListener(listener: FetchListener): Fetch {
        listeners.remove(listener)
        return this
    }

    override fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?): Fetch {
        if (closed) {
            // A closed instance here reports FETCH_INSTANCE_IS_CLOSED to func2 and returns,
            // whereas Fetch itself throws a FetchException when a closed instance is called.
            if (func2 != null) mainHandler.post { func2.call(Error.FETCH_INSTANCE_IS_CLOSED) }
            return this
        }
        val existing = downloads[request.id]
        if (existing != null && !existing.cancelled && request.enqueueAction == EnqueueAction.UPDATE_ACCORDINGLY) {
            val running = !existing.completed && !existing.failed
            if (running || (existing.completed && File(existing.file).exists())) {
                if (func != null) mainHandler.post { func.call(request) }
                // A finished download is reported again, so the caller goes on with its file.
                if (existing.completed) dispatch(existing) { l, g -> l.onCompleted(existing); g?.onCompleted(existing.request.groupId, existing, group(existing)) }
                return this
            }
        }
        existing?.cancelled = true

        val download = Download(request)
        downloads[request.id] = download
        if (func != null) mainHandler.post { func.call(request) }
        dispatch(download) { l, g ->
            l.onAdded(download); g?.onAdded(request.groupId, download, group(download))
            l.onQueued(download, false); g?.onQueued(request.groupId, download, false, group(download))
        }
        if (request.downloadOnEnqueue) executor.execute(DownloadTask(download, sequence.incrementAndGet()))
        return this
    }

    override fun enqueue(requests: List<Request>): Fetch {
        requests.forEach { enqueue(it) }
        return this
    }

    override fun close() {
        closed = true
        downloads.values.forEach { it.cancelled = true }
        executor.shutdownNow()
    }

    private fun group(download: Download): FetchGroup {
        val id = download.request.groupId
        return FetchGroup(id, downloads.values.filter { it.request.groupId == id && !it.cancelled })
    }

    /** Runs the event on the main looper for every listener; g is the listener when it takes groups. */
    private fun dispatch(download: Download, event: (FetchListener, FetchGroupListener?) -> Unit) {
        mainHandler.post {
            if (closed || download.cancelled) return@post
            listeners.forEach { event(it, it as? FetchGroupListener) }
        }
    }

    private inner class DownloadTask(
        private val download: Download,
        private val order: Long
    ) : Runnable, Comparable<DownloadTask> {

        override fun compareTo(other: DownloadTask): Int {
            val byPriority = other.download.request.priority.ordinal - download.request.priority.ordinal
            return if (byPriority != 0) byPriority else order.compareTo(other.order)
        }

        override fun run() {
            if (closed || download.cancelled) return
            val groupId = download.request.groupId
            var connection: HttpURLConnection? = null
            try {
                connection = open(download.url)
                val code = connection.responseCode
                if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                    fail(Error.HTTP_NOT_FOUND, IOException("HTTP 404 for ${download.url}"))
                    return
                }
                if (code !in 200..299) {
                    fail(Error.REQUEST_NOT_SUCCESSFUL, IOException("HTTP $code for ${download.url}"))
                    return
                }
                download.total = connection.contentLengthLong
                val blocks = listOf(DownloadBlock(0L, download.total))
                dispatch(download) { l, g ->
                    l.onStarted(download, blocks, 1); g?.onStarted(groupId, download, blocks, 1, group(download))
                }

                val target = File(download.file)
                target.parentFile?.mkdirs()
                val started = System.currentTimeMillis()
                var lastReport = 0L
                // The file is written from its first byte with no Range header, so a download that
                // stops starts over, whereas Fetch resumes from the bytes already saved.
                connection.inputStream.use { input ->
                    target.outputStream().use { output ->
                        val buffer = ByteArray(16 * 1024)
                        while (true) {
                            if (closed || download.cancelled) return
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            download.downloaded += read
                            download.progress = percent()
                            val now = System.currentTimeMillis()
                            // Progress is reported at most once every 500 ms here, whereas Fetch's
                            // default interval is 2000 ms and can be set in its configuration.
                            if (now - lastReport >= 500) {
                                lastReport = now
                                val bytesPerSecond = download.downloaded * 1000 / (now - started).coerceAtLeast(1)
                                val eta = if (download.total > 0 && bytesPerSecond > 0)
                                    (download.total - download.downloaded) * 1000 / bytesPerSecond else -1L
                                dispatch(download) { l, g ->
                                    l.onProgress(download, eta, bytesPerSecond)
                                    g?.onProgress(groupId, download, eta, bytesPerSecond, group(download))
                                }
                            }
                        }
                    }
                }
                download.progress = 100
                download.completed = true
                // The last progress and the completion go in one main-looper turn.
                dispatch(download) { l, g ->
                    l.onProgress(download, 0L, 0L); g?.onProgress(groupId, download, 0L, 0L, group(download))
                    l.onCompleted(download); g?.onCompleted(groupId, download, group(download))
                }
            } catch (e: SocketTimeoutException) {
                fail(Error.CONNECTION_TIMED_OUT, e)
            } catch (e: UnknownHostException) {
                fail(Error.UNKNOWN_HOST, e)
            } catch (e: FileNotFoundException) {
                fail(Error.FILE_NOT_CREATED, e)
            } catch (e: IOException) {
                fail(Error.UNKNOWN_IO_ERROR, e)
            } catch (e: Exception) {
                fail(Error.UNKNOWN, e)
            } finally {
                connection?.disconnect()
            }
        }

        private fun percent(): Int =
            if (download.total > 0) (download.downloaded * 100 / download.total).toInt().coerceAtMost(100) else -1

        /** Follows redirects, also from http to https and back, which HttpURLConnection does not. */
        private fun open(url: String): HttpURLConnection {
            var current = URL(url)
            repeat(5) {
                val c = current.openConnection() as HttpURLConnection
                c.connectTimeout = 20_000
                c.readTimeout = 20_000
                c.instanceFollowRedirects = true
                val code = c.responseCode
                val location = c.getHeaderField("Location")
                if (code !in 300..399 || location == null) return c
                c.disconnect()
                current = URL(current, location)
            }
            throw IOException("Too many redirects for $url")
        }

        private fun fail(error: Error, throwable: Throwable) {
            if (closed || download.cancelled) return
            download.failed = true
            dispatch(download) { l, g ->
                l.onError(download, error, throwable)
                g?.onError(download.request.groupId, download, error, throwable, group(download))
            }
        }
    }
}
