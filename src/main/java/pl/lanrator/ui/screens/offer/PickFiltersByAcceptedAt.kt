package pl.lanrator.ui.screens.offer

import pl.lanrator.domain.filters.Filters

// The most recently accepted filters win; otherwise the preferred source is kept.
internal suspend fun pickFiltersByAcceptedAt(model: OfferScreenViewModel, states1: Filters.States, states2: Filters.States) = when {
    // A zero acceptedAt means never accepted, so it cannot win; equal timestamps fall through.
    states1.acceptedAt != 0L && states1.acceptedAt > states2.acceptedAt -> model.offerOfflineFilter
    // Example: acceptedAt 0 and 0, or 5 and 5, keeps the preferred source.
    states2.acceptedAt != 0L && states2.acceptedAt > states1.acceptedAt -> model.offerOnlineFilters
    else -> model.prefferedOfferFiltersItemsSource.value
}
