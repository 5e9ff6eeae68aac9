/*
 * Holds a price promotion's details read from JSON by Gson and derives whether any position caps
 * its quantity.
 */
package pl.lanrator.data.promotions.details

import com.google.gson.annotations.SerializedName
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetails

/**
 * All properties have defaults, so a key missing from JSON keeps its default, such as state
 * NOT_APPLIED.
 */
data class PricePromotionDetails(
    @SerializedName("Id")
    val id: String? = null,
    @SerializedName("NetValueInCart")
    val netValueInCart: Double? = null,
    @SerializedName("GrossValueInCart")
    val grossValueInCart: Double? = null,
    @SerializedName("ProductsInCart")
    val productsInCart: Double? = null,
    @SerializedName("TotalGrantedQuantityInCart")
    val totalGrantedQuantityInCart: Double? = null,
    @SerializedName("ProductsInPromotion")
    val productsInPromotion: Int? = null,
    @SerializedName("State")
    val state: PromotionDetailsState? = PromotionDetailsState.NOT_APPLIED,
    @SerializedName("Positions")
    val positions: List<PricePromotionPosition>? = null,
    @SerializedName("UnitsQuantities")
    val unitsQuantities: List<UnitQuantity>? = null,
    @SerializedName("IsActive")
    val isActive: Boolean? = null,
) : PromotionDetails() {

    /**
     *  Returns whether the promotion is of the limit type
     *  (any position has a positive max quantity)
     */
    val isLimitPromotion: Boolean get() {
        // Null or empty positions give false; a null maxQuantity counts as 0.0, so maxima null and
        // 5.0 give true.
        return positions?.any { it.maxQuantity ?: 0.0 > 0.0 } == true
    }
}
