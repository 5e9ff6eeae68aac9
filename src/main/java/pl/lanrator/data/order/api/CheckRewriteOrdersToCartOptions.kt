/*
 * Order ids to query basket rewrite options for; null by default.
 */
package pl.lanrator.data.order.api

import com.google.gson.annotations.SerializedName

data class CheckRewriteOrdersToCartOptions(

    @SerializedName("OrderIds")
    val orderIds: List<Long>? = null
)
