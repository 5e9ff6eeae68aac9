/*
 * Gson-mapped logistical-minimum record whose JSON keys are the PascalCase names given in
 * SerializedName. Every field is nullable and defaults to null, so missing keys stay null. Because
 * every parameter has a default, Kotlin also generates a no-argument constructor.
 */
package pl.lanrator.data.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryEtaLogisticalMinimum(
    @SerializedName("MarketHallCode")
    val marketHallCode: String? = null,
    @SerializedName("TradingPostId")
    val tradingPostId: String? = null,
    @SerializedName("Value")
    val value: Double? = null,
    @SerializedName("OrderedValue")
    val orderedValue: Double? = null,
    @SerializedName("AssortmentId")
    val assortmentId: Int? = null,
    @SerializedName("AssortmentName")
    val assortmentName: String? = null,
    @SerializedName("AssortmentIcon")
    val assortmentIcon: String? = null,
    @SerializedName("AssortmentSortOrder")
    val assortmentSortOrder: Int? = null,
)
