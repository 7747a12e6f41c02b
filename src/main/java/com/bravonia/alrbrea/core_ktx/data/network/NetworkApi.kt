/*
 * Declares one Retrofit call that fetches the latest version record, from a fixed default endpoint
 * unless the caller passes another URL.
 */
package com.bravonia.alrbrea.core_ktx.data.network

import com.bravonia.alrbrea.core_ktx.data.network.model.LatestVersionResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface NetworkApi {
    /**
     * Returning a Retrofit Response rather than the bare body lets callers check the HTTP status
     * themselves.
     */
    @GET
    suspend fun latestVersion(
        @Url url: String = "https://vendor.example/ar/api/license/version"
    ): Response<LatestVersionResponse>

}
