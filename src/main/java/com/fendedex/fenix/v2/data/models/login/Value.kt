/*
 * Holds one Gson-parsed entry with a numeric Key, text Values and a Sort number, each nullable.
 */
package com.fendedex.fenix.v2.data.models.login

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Value(
    @SerializedName("Key") val key: Int?,
    @SerializedName("Values") val values: String?,
    @SerializedName("Sort") val sort: Int?
) : Serializable
