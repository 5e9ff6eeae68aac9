/*
 * Marks the filter states as loading and leaves every other field unchanged.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.domain.filters.Filters

internal fun Filters.States.sortUpdateState(): Filters.States {
    return copy(isLoading = true)
}
