/*
 * Holds one expired promotion product as Gson reads it from JSON keys such as ProductId and
 * NetPrice, keeping current and previous net and gross prices side by side.
 */
package pl.lanrator.data.dayHits

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.hitsOfTheDay.HitsState

/**
 * Every field defaults to null, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON stay null.
 */
data class ExpiredPromotionProductResponse(
    @SerializedName("ProductId") val productId: String? = null,
    @SerializedName("ProductName") val productName: String? = null,
    @SerializedName("PackagingQuantity") val packagingQuantity: Double? = null,
    @SerializedName("UnitOfMeasure") val unitOfMeasure: String? = null,
    @SerializedName("Package") val packageAmount: Double? = null,
    @SerializedName("NetPrice") val netPrice: Double? = null,
    @SerializedName("OldNetPrice") val oldNetPrice: Double? = null,
    @SerializedName("GrossPrice") val grossPrice: Double? = null,
    @SerializedName("OldGrossPrice") val oldGrossPrice: Double? = null,
    @SerializedName("PimUrl") val pimUrl: String? = null,
    @SerializedName("State") val dayHitsState: HitsState? = null
)
