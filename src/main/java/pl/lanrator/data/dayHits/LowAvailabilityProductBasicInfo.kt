/*
 * A Gson-decoded product summary that shares the State field of type HitsState; unlike
 * ExpiredPromotionProductResponse it carries no old prices and no defaults, so Kotlin callers must
 * pass every field.
 */
package pl.lanrator.data.dayHits

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.hitsOfTheDay.HitsState

data class LowAvailabilityProductBasicInfo(
    @SerializedName("ProductId") val productId: String?,
    @SerializedName("ProductName") val productName: String?,
    @SerializedName("Package") val productPackage: Double?,
    @SerializedName("PimUrl") val pimUrl: String?,
    @SerializedName("UnitOfMeasure") val unitOfMeasure: String?,
    @SerializedName("PackagingQuantity") val packagingQuantity: Double?,
    @SerializedName("NetPrice") val netPrice: Double?,
    @SerializedName("GrossPrice") val grossPrice: Double?,
    @SerializedName("State") val state: HitsState?
)
