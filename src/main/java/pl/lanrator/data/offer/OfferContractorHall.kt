/*
 * Holds one contractor offer line for a hall as read from JSON, with SerializedName mapping the
 * capitalised keys onto the OfferContractorDefinition properties.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName
import pl.lanrator.domain.database.converters.AssortmentFilters

data class OfferContractorHall(
    @SerializedName("ProductId") override val productId: String,
    @SerializedName("AssortmentId") override val assortmentId: Int?,
    @SerializedName("AssortmentName") override val assortmentName: String?,
    @SerializedName("AssortmentFilters") override val assortmentFilters: AssortmentFilters?,
    @SerializedName("Discount") override val discount: String?,
    @SerializedName("Package") override val saleUnit: Double?,
    @SerializedName("SapStatus") override val sapStatus: SapStatus?,
    @SerializedName("MarginRefund") override val extraMarginRefund: Boolean?,
    @SerializedName("CentralWarehouse") override val extraCentralWarehouse: Boolean?,
    @SerializedName("TradeAction") override val tradeAction: String? = null,
    @SerializedName("TradeActions") override val tradeActions: TradeActions? = null,
    @SerializedName("ExcludedFromBudget") override val excludedFromBudget: Boolean? = null
) : OfferContractorDefinition
