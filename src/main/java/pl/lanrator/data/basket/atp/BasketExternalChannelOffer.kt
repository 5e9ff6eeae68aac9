/*
 * Gson model of a product offer from an external sales channel, read from capitalized JSON keys,
 * with unit prices as doubles but package prices as strings.
 */
package pl.lanrator.data.basket.atp

import com.google.gson.annotations.SerializedName

import pl.lanrator.data.hallSelector.Hall
import pl.lanrator.data.offer.Offer

/**
 * offer and hall have no SerializedName, so Gson matches them by property name; every field has a
 * default, and promotions starts as an empty list.
 */
data class BasketExternalChannelOffer(
	@SerializedName("ProductId") val productId: String? = null,
	@SerializedName("ProductName") val productName: String? = null,
	@SerializedName("NetPrice") val netPrice: Double? = null,
	@SerializedName("GrossPrice") val grossPrice: Double? = null,
	@SerializedName("PackageNetPrice") val packageNetPrice: String? = null,
	@SerializedName("PackageGrossPrice") val packageGrossPrice: String? = null,
	@SerializedName("PimUrl") val pimUrl: String? = null,
	@SerializedName("PriceRank") val priceRank: BasketSimplePriceRank? = null,
	@SerializedName("Promotions") val promotions: List<String> = emptyList(),
	val offer: Offer? = null,
	val hall: Hall? = null,
)
