/*
 * reads the distinct combinations of the three pim category ids present under the given query, as
 * OfferPimCategories rows.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.offer.OfferPimCategories
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.removeOrderBy
import pl.lanrator.domain.filters.replaceGroupBy
import pl.lanrator.domain.filters.select

internal suspend fun OfferOfflineFilters.pimCategoriesValues(context: FiltersCollectContext, query: Query): List<OfferPimCategories> {
  // selecting and grouping by all three id columns gives one row per combination; any ordering is
  // dropped and context goes unused.
  return dao.rawQueryPimCategories(
    query
      .select("${OfferOfflineFilters.offerTable.pimCategories.id1}, ${OfferOfflineFilters.offerTable.pimCategories.id2}, ${OfferOfflineFilters.offerTable.pimCategories.id3}")
      .replaceGroupBy("${OfferOfflineFilters.offerTable.pimCategories.id1}, ${OfferOfflineFilters.offerTable.pimCategories.id2}, ${OfferOfflineFilters.offerTable.pimCategories.id3}")
      .removeOrderBy()
      .build()
  )
}
