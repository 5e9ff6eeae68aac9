/*
 * Keeps only those of the status filter's items whose status value appears among the non-null
 * status ids that the invoice query returns.
 */
package pl.lanrator.ui.screens.payments.list

import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.replaceGroupBy
import pl.lanrator.domain.filters.select
import pl.lanrator.domain.filters.where
import pl.lanrator.ui.components.filters.modules.list.FilterListItem

private suspend fun PaymentsFilters.Status.statusItemsInQuery(
    context: FiltersCollectContext,
    query: Query,
    table: PaymentsFilters
): List<FilterListItem<PaymentsFilters.PaymentStatus>> {
    // The query is narrowed to the status id column and grouped by it, and it excludes NULL ids.
    val statusesIds = table.dao.rawQueryString(
        query
            .select(table.invoiceTable.status.id)
            .where("${table.invoiceTable.status.id} IS NOT NULL")
            .replaceGroupBy(table.invoiceTable.status.id)
            .build()
    )

    // Items keep their original order, and an empty query result yields an empty list.
    return items.filter { item ->
        statusesIds.contains(item.item.statusValue)
    }
}
