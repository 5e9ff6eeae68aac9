package pl.lanrator.ui.screens.promotions.withBonus.details

import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

/**
 * If there is no previous state the result stays null. For example, "ab" sets the query to null
 * and "abc" is kept as is.
 */
internal class SearchStateUpdateLambda(
    private val query: String,
) : suspend (Filters.States?, FilterExtraState<String>?) -> FilterExtraState<String>? {

    // Only queries of at least 3 characters are applied; shorter ones clear the query.
    override suspend fun invoke(
        previousStates: Filters.States?,
        previousState: FilterExtraState<String>?,
    ): FilterExtraState<String>? = previousState?.copy(
        data = query.takeIf { it.length >= 3 },
    )

}
