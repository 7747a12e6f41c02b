package com.bravonia.alrbrea.core_ktx.ui.utils

import android.content.Context
import android.net.ConnectivityManager

class ConnectionExt {

    /**
     * True when the device has an active, connected network. It does not check that the internet
     * can be reached through it.
     */
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        return cm.activeNetworkInfo?.isConnected == true
    }
}
