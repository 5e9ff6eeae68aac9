/*
 * Request body for joining an action, with each field written under its SerializedName key; type
 * becomes term or rodo.
 */
package pl.lanrator.data.tradingActions

import com.google.gson.annotations.SerializedName

data class JoinActionRequest(
    @SerializedName("contractor_id") val constractorId: String,
    @SerializedName("type") val type: JoinActionType,
    @SerializedName("action") val action: String,
    @SerializedName("NIP") val nip: String,
)
