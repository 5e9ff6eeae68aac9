package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.select

// Paging is dropped so the count covers every matching row
internal fun countQuery(context: FiltersCollectContext, query: Query) = query.apply {
    // This mutates the passed query itself, so the caller's query loses its paging too.
    paging = null
}.select("COUNT(${OfferOfflineFilters.offerTable.productId})")
