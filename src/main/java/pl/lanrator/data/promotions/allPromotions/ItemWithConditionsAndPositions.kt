/*
 * Groups one promotion item with its lists of conditions and positions.
 */
package pl.lanrator.data.promotions.allPromotions

data class ItemWithConditionsAndPositions(
        val allPromotionsItem: AllPromotionsItem,
        val conditions: List<AllPromotionsConditions>,

        val positions: List<AllPromotionsPositions>
)
