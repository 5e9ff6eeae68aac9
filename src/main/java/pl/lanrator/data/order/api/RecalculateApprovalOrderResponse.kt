/*
 * Gson model of the recalculation result: net and gross totals plus positions parsed as
 * BasketItemApi.
 */
package pl.lanrator.data.order.api

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.basket.BasketItemApi

/**
 * The JSON key Positions maps to basketItemApiList, which defaults to an empty list.
 */
data class RecalculateApprovalOrderResponse(
    @SerializedName("NetValue")
    val netValue: Double? = null,
    @SerializedName("GrossValue")
    val grossValue: Double? = null,
    @SerializedName("Positions")
    val basketItemApiList: List<BasketItemApi> = emptyList(),
)
