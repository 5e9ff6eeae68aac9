/*
 * Gson request body listing the order ids to rewrite into the cart, with an option, a sales
 * channel and a branch.
 */
package pl.lanrator.data.order.api

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.SalesChannelType

/**
 * Every field is nullable and defaults to null.
 */
data class RewriteOrdersToCartRequestBody(
    @SerializedName("OrderIds")
    val orderIds: List<Long>? = null,
    @SerializedName("Option")
    val option: Long? = null,
    @SerializedName("SalesChannel")
    val salesChannel: SalesChannelType? = null,
    @SerializedName("Branch")
    val branch: String? = null
)
