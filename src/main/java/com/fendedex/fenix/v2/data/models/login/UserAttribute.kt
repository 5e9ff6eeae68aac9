/*
 * Groups the attributes of one typed object, which Gson reads from PascalCase JSON keys.
 */
package com.fendedex.fenix.v2.data.models.login

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only attributes is declared non-nullable, and its list is mutable.
 */
data class UserAttribute(
    @SerializedName("Type")
    val type: String?,
    @SerializedName("ObjectId")
    val objectId: Int?,
    @SerializedName("ObjectName")
    val objectName: String?,
    @SerializedName("Attributes")
    val attributes: MutableList<Attribute>
) : Serializable
