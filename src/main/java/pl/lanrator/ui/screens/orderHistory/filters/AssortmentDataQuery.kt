/*
 * Lists the distinct non-null assortment names found only on 'Delivery' sales channel rows. It
 * reuses the caller's query, and grouping by the assortment column returns each name once as a
 * string.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.replaceGroupBy
import pl.lanrator.domain.filters.select
import pl.lanrator.domain.filters.where

suspend fun OrderFilters.assortmentDataQuery(fc: FiltersCollectContext, query: Query): List<String> {
    return dao.rawQueryString(query
        .select(OrderFilters.OH.assortmentName.toString())
        .where("${OrderFilters.OH.assortmentName} IS NOT NULL AND ${OrderFilters.OH.salesChannel} IN ('Delivery')")
        .replaceGroupBy(OrderFilters.OH.assortmentName.toString())
        .build()
    )
}
