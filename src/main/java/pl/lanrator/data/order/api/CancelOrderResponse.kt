/*
 * Reply to a cancel request; each flag is nullable and may be absent.
 */
package pl.lanrator.data.order.api

import com.google.gson.annotations.SerializedName

data class CancelOrderResponse(

    @SerializedName("Status")
    val status: Boolean?,

    @SerializedName("LockEdit")
    val lockEdit: Boolean?,

    @SerializedName("IsDeliveryDocument")
    val isDeliveryDocument: Boolean?
)
