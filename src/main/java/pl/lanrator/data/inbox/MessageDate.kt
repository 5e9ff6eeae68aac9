/*
 * Message date as text and as a Unix value; either may be null.
 */
package pl.lanrator.data.inbox

import com.google.gson.annotations.SerializedName

data class MessageDate(
    @SerializedName("String")
    val stringDate: String? = null,
    @SerializedName("Unix")
    val unixDate: Long? = null
)
