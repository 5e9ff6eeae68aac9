/*
 * Turns a filter query into one that counts matching rows by selecting COUNT of the PI id column.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.select

internal class ItemsCountQuery {
    suspend operator fun invoke(scope: FiltersCollectContext, query: Query): Query {
        // The id column name is spliced into the SQL text.
        return query.select("COUNT(${AllPromotionsOfflineFilters.PI.id})")
    }
}
