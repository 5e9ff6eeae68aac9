/*
 * Returns a copy of the given extra state with its fields unchanged, or null when state is null.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

fun copyFilterExtraState(states: Filters.States,
                         state: FilterExtraState<String>?)
        : FilterExtraState<String>? =

    state?.copy()
