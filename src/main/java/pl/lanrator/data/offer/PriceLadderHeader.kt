/*
 * Optional net and gross prices for a price ladder, both null unless given.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

data class PriceLadderHeader(
    @SerializedName("NetPrice")
    val netPrice: Double? = null,
    @SerializedName("GrossPrice")
    val grossPrice: Double? = null
)
