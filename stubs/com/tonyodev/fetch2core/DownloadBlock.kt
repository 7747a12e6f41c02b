// Stand-in for Fetch2 (com.tonyodev.fetch2core): a part of a download. The stand-in downloads each
// file as one block.
package com.tonyodev.fetch2core

class DownloadBlock(val downloadedBytes: Long, val totalBytes: Long)
