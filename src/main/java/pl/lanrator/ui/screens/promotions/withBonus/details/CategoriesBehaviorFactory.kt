/*
 * Each invocation calls CategoriesBehavior() on the stored filters object, so this serves as a
 * no-argument factory.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

internal class CategoriesBehaviorFactory(
    private val filters: PromotionWithBonusProductFilters,
) : () -> PromotionWithBonusProductFilters.CategoriesBehavior {
    override fun invoke(): PromotionWithBonusProductFilters.CategoriesBehavior = filters.CategoriesBehavior()
}
