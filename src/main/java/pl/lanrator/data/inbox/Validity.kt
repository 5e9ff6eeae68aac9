/*
 * Validity window whose two Long bounds may each be null.
 */
package pl.lanrator.data.inbox

import com.google.gson.annotations.SerializedName

data class Validity(
    @SerializedName("From")
    val from: Long?,
    @SerializedName("To ")
    val to: Long?
)
