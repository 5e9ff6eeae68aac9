package pl.lanrator.ui.screens.promotions.withBonus.details

internal class SearchQueryUpdater(private val filters: PromotionWithBonusProductFilters) : suspend (String) -> Unit {

    override suspend fun invoke(query: String) {
        // The search filter must be initialized before its id is read and its state updated.
        filters.searchMethod.awaitInitialized()
        filters.stateUpdateFilter(filters.searchMethod.id, update = SearchStateUpdateLambda(query))
    }

}
