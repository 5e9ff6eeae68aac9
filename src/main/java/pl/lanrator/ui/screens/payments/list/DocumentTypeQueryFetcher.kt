/*
 * Loads the distinct non-null document type names. The given query is narrowed to select that one
 * column, rows with a null name are dropped, and the rows are grouped by the name before the built
 * query runs as a raw string query.
 */
package pl.lanrator.ui.screens.payments.list

import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.replaceGroupBy
import pl.lanrator.domain.filters.select
import pl.lanrator.domain.filters.where

internal class DocumentTypeQueryFetcher(
    private val filters: PaymentsFilters,
) {
    suspend operator fun invoke(context: FiltersCollectContext, query: Query) = filters.dao.rawQueryString(
        query = query
            .select(
                filters.invoiceTable.documentTypeName,
            )
            .where("${filters.invoiceTable.documentTypeName} IS NOT NULL")
            .replaceGroupBy(filters.invoiceTable.documentTypeName)
            .build(),
    )
}
