/*
 * Creates CategoriesBehavior instances for the AllPromotionsOnlineFilters it holds.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

internal class AllPromotionsOnlineFiltersCategoriesFactory(
    private val filters: AllPromotionsOnlineFilters
) : () -> AllPromotionsOnlineFilters.CategoriesBehavior {

    /**
     * The constructor is called on filters, so each behavior belongs to that instance.
     */
    override fun invoke(): AllPromotionsOnlineFilters.CategoriesBehavior =
        filters.CategoriesBehavior()

}
