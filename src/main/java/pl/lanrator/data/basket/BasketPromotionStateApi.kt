/*
 * Promotion state of a basket, with promotion lists that may be null. ownerId and type are
 * transient fields, so serializers skip them, but the table still maps them.
 */
package pl.lanrator.data.basket

import androidx.annotation.Keep
import pl.lanrator.data.basket.api.ExpiredPromotion

@Keep
data class BasketPromotionStateApi(
    @Transient var ownerId: String = "",
    @Transient var type: String = "",
    val dlxPromotions: List<String>?,
    val packagePromotions: List<String>?,
    val passedPromotions: List<String>?,
    val fulfilledPromotions: List<String>?,
    val expiredPromotions: List<ExpiredPromotion>?,
    val hasUnavailableProducts: Boolean,
    val anyLastUpdate: Boolean,
)
