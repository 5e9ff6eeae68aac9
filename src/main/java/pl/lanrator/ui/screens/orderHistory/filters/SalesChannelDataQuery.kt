/*
 * Fetches each distinct non-null sales channel value as a string. The caller's query gets the
 * channel column as its selection, a not-null condition, and grouping by that column, giving one
 * row per channel.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.replaceGroupBy
import pl.lanrator.domain.filters.select
import pl.lanrator.domain.filters.where

suspend fun OrderFilters.salesChannelDataQuery(fc: FiltersCollectContext, query: Query): List<String> {
    return dao.rawQueryString(query
        .select(OrderFilters.OH.salesChannel.toString())
        .where("${OrderFilters.OH.salesChannel} IS NOT NULL")
        .replaceGroupBy(OrderFilters.OH.salesChannel.toString())
        .build()
    )
}
