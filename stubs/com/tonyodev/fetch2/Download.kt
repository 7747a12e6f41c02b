// Stand-in for Fetch2 (com.tonyodev.fetch2): the state of one enqueued Request.
package com.tonyodev.fetch2

class Download internal constructor(internal val request: Request) {
    val id: Int get() = request.id
    val identifier: Long get() = request.identifier
    val url: String get() = request.url
    val file: String get() = request.file

    /** Percent done, or -1 while the size is unknown. */
    @Volatile
    var progress: Int = 0
        internal set

    @Volatile
    internal var downloaded: Long = 0L
    @Volatile
    internal var total: Long = -1L
    @Volatile
    internal var completed = false
    @Volatile
    internal var failed = false
    @Volatile
    internal var cancelled = false
}
