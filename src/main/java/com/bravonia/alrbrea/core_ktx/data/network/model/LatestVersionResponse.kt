/*
 * Holds the latest version reply as Gson reads it; every field takes a key ending in V2 and may be
 * null.
 */
package com.bravonia.alrbrea.core_ktx.data.network.model

import com.google.gson.annotations.SerializedName

data class LatestVersionResponse(
    @SerializedName("idV2")
    var id: Int?,
    @SerializedName("versionV2")
    var version: Int?,
    @SerializedName("linkV2")
    val link: String?,
    @SerializedName("nameV2")
    var name: String?
)
