/*
 * Update step for the extra Boolean filter that replaces its selection with the mine value fixed
 * at construction.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

internal class ShowOnlyMineUpdate(private val mine: Boolean) :
    suspend (Filters.States, FilterExtraState<Boolean>?) -> FilterExtraState<Boolean>? {

    override suspend fun invoke(states: Filters.States, state: FilterExtraState<Boolean>?): FilterExtraState<Boolean>? {
        // A null state stays null; otherwise mine = true gives selection [true].
        return state?.copy(selection = listOf(mine))
    }
}
