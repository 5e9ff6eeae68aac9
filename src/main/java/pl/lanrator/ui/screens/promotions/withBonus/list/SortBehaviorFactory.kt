/*
 * Creates a new sort behavior bound to the given filters object on each invocation.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

internal class SortBehaviorFactory(
    private val filters: PromotionWithBonusFilters
) : () -> PromotionWithBonusFilters.SortBehavior {
    override fun invoke(): PromotionWithBonusFilters.SortBehavior {
        return filters.SortBehavior()
    }
}
