/*
 * Allowed basket rewrite options, decoded through RewriteOrdersToCart's serialized names; null by
 * default.
 */
package pl.lanrator.data.order.api

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.order.RewriteOrdersToCart

data class CheckRewriteOrdersToCartOptionsResponse(

    @SerializedName("Options")
    val options: List<RewriteOrdersToCart>? = null
)
