/*
 * Reads the trading post ids from the invoice table under the given query and wraps each one as a
 * text-field item.
 */
package pl.lanrator.ui.screens.payments.list

import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.replaceGroupBy
import pl.lanrator.domain.filters.select
import pl.lanrator.domain.filters.where
import pl.lanrator.ui.components.filters.modules.textField.FilterTextFieldItem

//MARK: - Trading post Id
private suspend fun PaymentsFilters.TradingPostId.tradingPostIdsQuery(
    context: FiltersCollectContext,
    query: Query,
    table: PaymentsFilters
): List<FilterTextFieldItem<String>> {
    // The NULL condition filters rows in the query, and mapNotNull drops any null elements the
    // call still returns, so only non-null ids become items and an empty result gives an empty
    // list.
    return table.dao.rawQueryString(
        query
            .select(table.invoiceTable.tradingPostId)
            .where("${table.invoiceTable.tradingPostId} IS NOT NULL")
            .replaceGroupBy(table.invoiceTable.tradingPostId)
            .build()
    )
        .mapNotNull { tradingPostId -> tradingPostId?.let(::FilterTextFieldItem) }
}
