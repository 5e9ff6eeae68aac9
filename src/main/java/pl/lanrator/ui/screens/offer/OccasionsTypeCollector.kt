/*
 * Adapts a collector of occasions types so that it can receive extra-filter states. It converts
 * each state as it arrives and emits the result in the same order.
 */
package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.data.occasions.OccasionFilters
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

internal class OccasionsTypeCollector(
    private val collector: FlowCollector<OccasionsType?>
) : FlowCollector<FilterExtraState<OccasionFilters.Item>?> {
    override suspend fun emit(value: FilterExtraState<OccasionFilters.Item>?) {
        // A null state stays null. A non-null state whose extra is not an OccasionsType, including
        // a null extra, falls back to TODAY.
        collector.emit(value?.run { extra as? OccasionsType ?: OccasionsType.TODAY })
    }
}
