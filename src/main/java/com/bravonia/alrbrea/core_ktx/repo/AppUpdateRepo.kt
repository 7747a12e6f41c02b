/*
 * Fetches the latest-version record through a Retrofit client and wraps the outcome in a
 * CallResult, so failures reach the caller as values rather than exceptions. The client is built
 * once per repo instance; if building it throws, the exception goes to Crashlytics and the field
 * stays null.
 */
package com.bravonia.alrbrea.core_ktx.repo

import android.util.Log
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils
import com.bravonia.alrbrea.core_ktx.data.network.NetworkApi
import com.bravonia.alrbrea.core_ktx.data.network.model.LatestVersionResponse
import com.bravonia.alrbrea.core_ktx.repo.utils.CallResult
import com.bravonia.alrbrea.core_ktx.repo.utils.NetworkClient

class AppUpdateRepo {
    private var retrofitClient = try {
        NetworkClient.getRetrofitClient(true)
    } catch (e: Exception) {
        CrashlyticsUtils.logException(e)
        null
    }

    suspend fun getLatestVersion(): CallResult<LatestVersionResponse, Exception> {

        return try {
            // With a null client the whole chain yields a null response, which falls to the error
            // branch below with an empty message.
            val response = retrofitClient?.create(NetworkApi::class.java)?.latestVersion()

            Log.d(
                "getLatestVersion", response?.message() +
                        " is successful ? : " + response?.isSuccessful.toString()
            )

            if (response?.isSuccessful == true) {
                // Retrofit's body() can be null even on success, and it is passed on unchanged.
                CallResult.success(response.body())
            } else {
                CallResult.error(IllegalStateException(response?.errorBody()?.string() ?: ""))
            }
        } catch (ex: Exception) {
            CallResult.error(ex)
        }


    }


}
