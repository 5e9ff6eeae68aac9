/*
 * Builds a categories behavior bound to the given filters object, creating a new inner instance on
 * every call.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

internal class CategoriesBehaviorFactory(
    private val filters: PromotionWithBonusFilters
) : () -> PromotionWithBonusFilters.CategoriesBehavior {
    override fun invoke(): PromotionWithBonusFilters.CategoriesBehavior {
        return filters.CategoriesBehavior()
    }
}
