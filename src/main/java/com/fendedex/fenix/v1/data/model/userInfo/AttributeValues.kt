/*
 * Gson fills one attribute value from the JSON keys "Key", "Value" and "Sort"; any key absent from
 * the JSON stays null.
 */
package com.fendedex.fenix.v1.data.model.userInfo

import com.google.gson.annotations.SerializedName

data class AttributeValues(
    @SerializedName("Key")
    var key: Int?,
    @SerializedName("Value")
    var value: String?,
    @SerializedName("Sort")
    var sort: Int?
)
