/*
 * Records which owner selected which promotion, with a first-click value.
 */
package pl.lanrator.data.analitics

data class AnaliticsSelectPromotion (
    val ownerId: String,
    val promotionId: String,
    val firstTimeClick: Long,
)
