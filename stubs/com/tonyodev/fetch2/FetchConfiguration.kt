// Stand-in for Fetch2 (com.tonyodev.fetch2): the settings of a Fetch instance.
package com.tonyodev.fetch2

import android.content.Context

class FetchConfiguration private constructor(
    val appContext: Context,
    val concurrentLimit: Int
) {
    class Builder(context: Context) {
        private val appContext = context.applicationContext ?: context
        private var concurrentLimit = 1

        fun setDownloadConcurrentLimit(downloadConcurrentLimit: Int): Builder {
            concurrentLimit = downloadConcurrentLimit.coerceAtLeast(1)
            return this
        }

        fun build(): FetchConfiguration = FetchConfiguration(appContext, concurrentLimit)
    }
}
