/*
 * Holds three optional ladder flags that Gson reads from JSON keys beginning with Is.
 */
package pl.lanrator.data.basket.atp

import com.google.gson.annotations.SerializedName

/**
 * Each flag stays null when its key is missing from the JSON.
 */
data class BasketSimplePriceRank(
    @SerializedName("IsPriceLadder")
    val priceLadder: Boolean? = null,

    @SerializedName("IsPackageLadder")
    val packageLadder: Boolean? = null,

    @SerializedName("IsOtherLadder")
    val otherLadder: Boolean? = null,
)
