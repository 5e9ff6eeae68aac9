/*
 * Holds one contractor offer row as Gson reads it from JSON, where each SerializedName gives the
 * exact key a field is filled from. It implements OfferContractorDefinition, so code written
 * against that interface can take it or OfferContractorDelivery, which maps the same keys.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName
import pl.lanrator.domain.database.converters.AssortmentFilters

/**
 * The key Package fills saleUnit, and MarginRefund and CentralWarehouse fill the extra-prefixed
 * flags. Renaming a property leaves the JSON keys as they are, but editing a key string changes
 * them. Only the last three parameters default to null when built in Kotlin.
 */
data class OfferContractor(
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
