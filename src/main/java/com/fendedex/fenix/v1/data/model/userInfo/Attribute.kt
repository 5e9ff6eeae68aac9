/*
 * Gson maps the JSON keys "AttrName" and "Values" to a name and its list of values.
 */
package com.fendedex.fenix.v1.data.model.userInfo

import com.google.gson.annotations.SerializedName

data class Attribute(
    @SerializedName("AttrName")
    var attrName: String?,
    @SerializedName("Values")
    var values: List<AttributeValues>?
)
