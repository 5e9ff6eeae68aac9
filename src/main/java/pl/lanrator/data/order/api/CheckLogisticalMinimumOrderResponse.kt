/*
 * Result of the logistic minimum check, with a show-incomplete flag, a delivery document flag and
 * net and gross values, all nullable.
 */
package pl.lanrator.data.order.api

import com.google.gson.annotations.SerializedName

data class CheckLogisticalMinimumOrderResponse(

    @SerializedName("ShowIcompleteLogisticMinimum")
    val showIncomplete: Boolean?,

    @SerializedName("IsDeliveryDocument")
    val isDeliveryDocument: Boolean?,

    @SerializedName("NetValue")
    val netValue: Double?,

    @SerializedName("GrossValue")
    val grossValue: Double?
)
