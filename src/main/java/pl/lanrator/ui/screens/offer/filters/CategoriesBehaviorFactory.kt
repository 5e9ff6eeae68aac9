/*
 * Builds a new CategoriesBehavior bound to the given OfferOnlineFilters each time it is invoked.
 */
package pl.lanrator.ui.screens.offer.filters

private class CategoriesBehaviorFactory(
    private val filters: OfferOnlineFilters,
) : () -> OfferOnlineFilters.CategoriesBehavior {

    override fun invoke(): OfferOnlineFilters.CategoriesBehavior {
        return filters.CategoriesBehavior()
    }
}
