/*
 * Builds a new SortBehavior bound to the given OfferOnlineFilters each time it is invoked.
 */
package pl.lanrator.ui.screens.offer.filters

private class SortBehaviorFactory(
    private val filters: OfferOnlineFilters,
) : () -> OfferOnlineFilters.SortBehavior {

    override fun invoke(): OfferOnlineFilters.SortBehavior {
        return filters.SortBehavior()
    }
}
