/*
 * Gson-mapped, Java-serializable pair of an attribute name, which may be null, and its list of
 * values.
 */
package com.fendedex.fenix.v2.data.models.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Attribute(
    @SerializedName("AttrName")
    val attrName: String?,
    @SerializedName("Values")
    val values: List<Value>
) : Serializable
