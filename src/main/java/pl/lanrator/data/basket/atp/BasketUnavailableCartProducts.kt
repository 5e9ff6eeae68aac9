/*
 * Describes one basket product reported as unavailable, filled by Gson from the JSON keys named in
 * each SerializedName, with a nested external channel offer parsed the same way.
 */
package pl.lanrator.data.basket.atp

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.Offer

/**
 * Every field defaults to null, so missing keys leave it null; the key Package fills
 * packageQuantity, apart from PackagingQuantity, and offer, having no SerializedName, uses its own
 * name.
 */
data class BasketUnavailableCartProducts (
    @SerializedName("ProductId")
    val productId: String? = null,

    @SerializedName("ProductName")
    val productName: String? = null,

    @SerializedName("PackagingQuantity")
    val packagingQuantity: Int? = null,

    @SerializedName("UnitOfMeasure")
    val unitOfMeasure: String? = null,

    @SerializedName("Package")
    val packageQuantity: Int? = null,

    @SerializedName("NetPrice")
    val netPrice: Double? = null,

    @SerializedName("TotalQuantity")
    val totalQuantity: Double? = null,

    @SerializedName("PimUrl")
    val pimUrl: String? = null,

    @SerializedName("CollectivePackagesQuantityStr")
    val collectivePackagesQuantityStr: String? = null,

    @SerializedName("ExternalChannelOffer")
    val externalChannelOffer: BasketExternalChannelOffer? = null,

    val offer: Offer? = null
)
