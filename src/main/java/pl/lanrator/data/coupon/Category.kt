/*
 * Holds a named group of Value entries read from the Name and Values keys.
 */
package pl.lanrator.data.coupon

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Values")
    val values: List<Value>?
)
