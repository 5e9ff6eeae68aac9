/*
 * Promotion reference read from JSON whose type string picks the icon shown for an offer.
 */
package pl.lanrator.data.basket

import com.google.gson.annotations.SerializedName
import pl.lanrator.ui.components.offer.icons.OfferIconPresets

data class Promotion(
        @SerializedName("Id") val id: String?,
        @SerializedName("Type") val type: String?
) {

    /**
     * Computed on each read; "Hit" and "Price" share the price icon, while a null or unlisted type
     * yields no icon, so "Gift" gives null.
     */
    val offerIcon: OfferIconPresets.Icons?
        get() = when (type) {
            "Hit" -> OfferIconPresets.Icons.PromotionPrice
            "Bonus" -> OfferIconPresets.Icons.PromotionBonus
            "Price" -> OfferIconPresets.Icons.PromotionPrice
            "MultiplePrice" -> OfferIconPresets.Icons.PromotionMultiPrice
            "Package" -> OfferIconPresets.Icons.PromotionPackages
            else -> null
        }
}
