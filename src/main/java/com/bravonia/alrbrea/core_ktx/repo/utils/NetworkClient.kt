package com.bravonia.alrbrea.core_ktx.repo.utils

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit client of the API calls. Every call names its full URL with @Url, so the base
 * URL only has to be a valid one.
 */
object NetworkClient {
    private const val BASE_URL = "https://vendor.example/"
    private const val TIMEOUT_SECONDS = 30L

    /**
     * withGson adds the Gson converter, which bodies such as LatestVersionResponse need.
     */
    fun getRetrofitClient(withGson: Boolean): Retrofit {
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
        val builder = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(httpClient)
        if (withGson) builder.addConverterFactory(GsonConverterFactory.create())
        return builder.build()
    }
}
