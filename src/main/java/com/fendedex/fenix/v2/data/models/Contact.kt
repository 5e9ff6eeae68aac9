/*
 * Gson model grouping contact items under one voivodeship, identified by an optional id and name.
 */
package com.fendedex.fenix.v2.data.models

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("voivodeshipId") val voivodeshipId: Int?,
    @SerializedName("voivodeshipName") val voivodeshipName: String?,
    @SerializedName("items") val items: List<Item>
)
