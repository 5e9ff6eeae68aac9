/*
 * Holds a promotion id with its position and kind, with empty or zero defaults.
 */
package pl.lanrator.data.promotions.allPromotions

data class AllPromotionsSearch (
    var autoIncrement: Int = 0,
    val promotionId: String = "",
    val position: Int = 0,
    val kind: String = "",
)
