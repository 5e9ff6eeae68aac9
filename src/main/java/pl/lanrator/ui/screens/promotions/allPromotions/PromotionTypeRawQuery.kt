/*
 * Reads the promotion type column as strings through the DAO, using the current filter query, to
 * supply options for the type list filter.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.select
import pl.lanrator.domain.filters.where

internal class PromotionTypeRawQuery(private val filters: AllPromotionsOfflineFilters) {
    suspend operator fun invoke(scope: FiltersCollectContext, query: Query): List<String> {
        return filters.dao.rawQueryString(
            query
                .select("${AllPromotionsOfflineFilters.PI.type}")
                .where("${AllPromotionsOfflineFilters.PI.type} IS NOT NULL AND ${AllPromotionsOfflineFilters.PI.type} != 'Price'")
                .build()
        )
    }
}
