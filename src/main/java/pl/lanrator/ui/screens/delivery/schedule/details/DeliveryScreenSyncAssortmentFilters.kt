/*
 * Passes the current assortment's id to the logistical minimum view model as its assortment
 * filter.
 */
package pl.lanrator.ui.screens.delivery.schedule.details

import androidx.compose.runtime.State
import pl.lanrator.data.offer.Assortment
import pl.lanrator.ui.screens.delivery.schedule.list.components.LogisticalMinimumFullfilledViewModel

fun syncAssortmentFilters(
    logisticalMinimumViewModel: LogisticalMinimumFullfilledViewModel,
    assortment: State<Assortment?>,
) {
    // Does nothing while the assortment is null, so the view model keeps its earlier filters.
    assortment.value?.let {
        logisticalMinimumViewModel.setAssortmentFilters(it.id)
    }
}
