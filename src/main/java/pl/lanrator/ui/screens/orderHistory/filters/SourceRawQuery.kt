/*
 * Fetches source values for the source filter by running the given query through the DAO's
 * rawQueryString and returning each row as a string.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.replaceGroupBy
import pl.lanrator.domain.filters.select
import pl.lanrator.domain.filters.where

internal class SourceRawQuery(
    private val filters: OrderFilters,
) : suspend (FiltersCollectContext, Query) -> List<String> {

    override suspend fun invoke(context: FiltersCollectContext, query: Query): List<String> {
        // The query selects only the source column, drops NULL sources, and passes that column to
        // replaceGroupBy, so SQL grouping gives one row per source.
        return query
            .select(OrderFilters.OH.source.toString())
            .where("${OrderFilters.OH.source} IS NOT NULL")
            .replaceGroupBy(OrderFilters.OH.source.toString())
            .let { filters.dao.rawQueryString(it.build()) }
    }

}
