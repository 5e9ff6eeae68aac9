/*
 * Reads the distinct non-null canEdit values as integers. The caller's query is grouped by that
 * column, so each value is returned once.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.replaceGroupBy
import pl.lanrator.domain.filters.select
import pl.lanrator.domain.filters.where

suspend fun OrderFilters.showOnlyCanEditQuery(fc: FiltersCollectContext, query: Query): List<Int> {
    return dao.rawQueryInt(query
        .select(OrderFilters.OH.canEdit.toString())
        .where("${OrderFilters.OH.canEdit} IS NOT NULL")
        .replaceGroupBy(OrderFilters.OH.canEdit.toString())
        .build()
    )
}
