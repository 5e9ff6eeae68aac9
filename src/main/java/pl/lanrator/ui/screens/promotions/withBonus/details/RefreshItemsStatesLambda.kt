package pl.lanrator.ui.screens.promotions.withBonus.details

import pl.lanrator.domain.filters.Filters

// Hands back a fresh copy of the filter states with every value kept.
private val refreshItemsStates: suspend (Filters.States) -> Filters.States =
    { states -> states.copy() }
