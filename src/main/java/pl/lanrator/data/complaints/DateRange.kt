/*
 * Gson model of date bounds written as "From" and "To"; both default to null, which Gson omits by
 * default.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class DateRange(
    @SerializedName("From")
    val from: Long? = null,
    @SerializedName("To")
    val to: Long? = null
)
