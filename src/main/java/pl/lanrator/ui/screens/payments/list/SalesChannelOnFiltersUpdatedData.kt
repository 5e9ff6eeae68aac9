/*
 * Lists the sales channel values found in the invoice table under the given filter query,
 * excluding rows where the channel is NULL.
 */
package pl.lanrator.ui.screens.payments.list

import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.replaceGroupBy
import pl.lanrator.domain.filters.select
import pl.lanrator.domain.filters.where

private suspend fun PaymentsFilters.SalesChannel.salesChannelOnFiltersUpdatedData(
    context: FiltersCollectContext,
    query: Query,
    table: PaymentsFilters
): List<String> {
    // Builds on the given query, selecting the sales channel column and grouping by that same
    // column.
    return table.dao.rawQueryString(
        query
            .select(table.invoiceTable.salesChannel)
            .where("${table.invoiceTable.salesChannel} IS NOT NULL")
            .replaceGroupBy(table.invoiceTable.salesChannel)
            .build()
    )
}
