/*
 * Gson request body naming an order and contractor, with product changes for approval
 * recalculation.
 */
package pl.lanrator.data.order.api

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so saveOrder stays false and productsToUpdate empty unless set.
 */
data class RecalculateApprovalOrderParameters(
    @SerializedName("OrderId")
    val orderId: Long = 0,
    @SerializedName("ContractorId")
    val contractorId: String = "",
    @SerializedName("ProductsToUpdate")
    val productsToUpdate: List<RecalculateApprovalOrderProductsToUpdate> = emptyList(),
    @SerializedName("SaveOrder")
    val saveOrder: Boolean = false
)
