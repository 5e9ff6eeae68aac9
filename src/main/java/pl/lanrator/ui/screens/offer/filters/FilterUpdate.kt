package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.domain.filters.Filters

/**
 * Builds the next state of one filter from all the filter states and its current state; a null
 * state stays without one.
 */
typealias FilterUpdate<T> = suspend (Filters.States, T?) -> T?
