/*
 * Fetches status labels by selecting only the status label column, grouping by it and running the
 * built SQL through the DAO's rawQueryString.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.replaceGroupBy
import pl.lanrator.domain.filters.select

internal class StatusRawQuery(
    private val filters: OrderFilters,
) : suspend (FiltersCollectContext, Query) -> List<String> {

    override suspend fun invoke(context: FiltersCollectContext, query: Query): List<String> {
        // Unlike the source query, no IS NOT NULL condition is added here.
        return query
            .select(OrderFilters.OH.statusLabel.toString())
            .replaceGroupBy(OrderFilters.OH.statusLabel.toString())
            .let { filters.dao.rawQueryString(it.build()) }
    }

}
