/*
 * Holds one delivery offer row read from JSON by Gson, with the same fields, keys and defaults as
 * OfferContractor. It differs from that class only in its type, so data-class equals never holds
 * between the two, even when every value matches.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName
import pl.lanrator.domain.database.converters.AssortmentFilters

/**
 * As in OfferContractor, productId is the only property that can't be null. The last three
 * parameters default to null when the class is built in Kotlin.
 */
data class OfferContractorDelivery(
        @SerializedName("ProductId")
        override val productId: String,
        @SerializedName("AssortmentId")
        override val assortmentId: Int?,
        @SerializedName("AssortmentName")
        override val assortmentName: String?,
        @SerializedName("AssortmentFilters")
        override val assortmentFilters: AssortmentFilters?,
        @SerializedName("Discount")
        override val discount: String?,
        @SerializedName("Package")
        override val saleUnit: Double?,
        @SerializedName("SapStatus")
        override val sapStatus: SapStatus?,
        @SerializedName("MarginRefund")
        override val extraMarginRefund: Boolean?,
        @SerializedName("CentralWarehouse")
        override val extraCentralWarehouse: Boolean?,
        @SerializedName("TradeAction")
        override val tradeAction: String? = null,
        @SerializedName("TradeActions")
        override val tradeActions: TradeActions? = null,
        @SerializedName("ExcludedFromBudget")
        override val excludedFromBudget: Boolean? = null
): OfferContractorDefinition
