/*
 * Gson-mapped request body listing message ids, with an optional contractor id and new read and
 * saved values.
 */
package pl.lanrator.data.inbox

import com.google.gson.annotations.SerializedName

data class ChangeStatusParameters(
    @SerializedName("Ids")
    val ids: List<String>,
    @SerializedName("contractorId")
    val contractorId: String? = null,
    @SerializedName("MarkRead")
    val markRead: Boolean? = null,
    @SerializedName("Saved")
    val saved: Boolean? = null
)
