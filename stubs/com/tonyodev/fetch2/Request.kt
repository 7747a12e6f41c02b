// Stand-in for Fetch2 (com.tonyodev.fetch2): what to download (url) and where to (file path).
package com.tonyodev.fetch2

class Request(val url: String, val file: String) {
    /** A value of the caller's own, handed back on the Download. */
    var identifier: Long = 0L
    var priority: Priority = Priority.NORMAL
    var networkType: NetworkType = NetworkType.ALL
    var enqueueAction: EnqueueAction = EnqueueAction.UPDATE_ACCORDINGLY
    var downloadOnEnqueue: Boolean = true
    var groupId: Int = 0

    /** One download per url and file. */
    val id: Int get() = (url + "\u0000" + file).hashCode()
}
