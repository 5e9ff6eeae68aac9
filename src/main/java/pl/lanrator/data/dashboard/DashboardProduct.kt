/*
 * Holds one product shown in a dashboard box, read from JSON by Gson.
 */
package pl.lanrator.data.dashboard

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.BrandIcon
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.ProductBoxType

/**
 * The SerializedName annotations bind PascalCase JSON keys to these fields. Fields without one,
 * saleChannel and productBoxType, use their own names.
 */
data class DashboardProduct(
    @SerializedName("ProductId")
    val productId: String = "",
    @SerializedName("Name")
    val name: String = "",
    @SerializedName("NetPrice")
    val netPrice: Double? = null,
    @SerializedName("GrossPrice")
    val grossPrice: Double? = null,
    @SerializedName("BrandIcon")
    val brandIcon: BrandIcon? = null,
    @SerializedName("Promotions")
    val promotions: DashboardPromotion? = null,
    @SerializedName("HasPriceRank")
    val hasPriceRank: Boolean? = null,
    @SerializedName("HasPackageRank")
    val hasPackageRank: Boolean? = null,
    @SerializedName("Package")
    val saleUnit: Double? = null,
    @SerializedName("PackageQuantity")
    val packageQuantity: Double? = null,
    @SerializedName("MeasureUnit")
    val measureUnit: String? = null,
    @SerializedName("Image")
    val image: String? = null,
    val saleChannel: String? = null,
    val productBoxType: ProductBoxType = ProductBoxType.STABLE_PRICES
)
