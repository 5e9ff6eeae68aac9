/*
 * reads the distinct non-null assortment values present under the given query, as strings through
 * the dao.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.removeOrderBy
import pl.lanrator.domain.filters.replaceGroupBy
import pl.lanrator.domain.filters.select
import pl.lanrator.domain.filters.where

/**
 * grouping by the assortment column gives each value once; the IS NOT NULL check drops missing
 * values, and ordering is removed.
 */
internal suspend fun OfferOfflineFilters.assortmentValues(context: FiltersCollectContext, query: Query): List<String> =
  dao.rawQueryString(
    query
      .select(OfferOfflineFilters.offerTable.assortmentFilters.toString())
      .where("${OfferOfflineFilters.offerTable.assortmentFilters} IS NOT NULL")
      .replaceGroupBy(OfferOfflineFilters.offerTable.assortmentFilters.toString())
      .removeOrderBy()
      .build()
  )
