/*
 * Immutable bundle of start-up settings passed around as one value; it holds no logic, and
 * equality compares all five fields.
 */
package pl.lanrator.ui.screens.offer

import pl.lanrator.domain.analitics.events.search.SearchSource

data class OfferScreenViewModelInitParams(
    val initSearchPhrase: String?,
    val initIsInSearchMode: Boolean,
    val allowGlobalSearchPhrase: Boolean,
    val allowGlobalFilters: Boolean,
    val searchSource: SearchSource
)
