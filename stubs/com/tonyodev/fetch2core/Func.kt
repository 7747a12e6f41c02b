// Stand-in for Fetch2 (com.tonyodev.fetch2core): a callback that receives one result.
package com.tonyodev.fetch2core

fun interface Func<R> {
    fun call(result: R)
}
