/*
 * Returns states.copy() with no fields changed, so the result equals its input.
 */
package pl.lanrator.ui.screens.coupons

import pl.lanrator.domain.filters.Filters

internal class ResetFilterStates : suspend (Filters.States) -> Filters.States {
    override suspend fun invoke(states: Filters.States) = states.copy()
}
