/*
 * Rebuilds the promotions list filter from the response's "promotions" search group. Each value
 * becomes a list item, and earlier choices missing from the response are appended as disabled
 * items. The selection and tags are then recomputed through PromotionsBehavior.
 */
package pl.lanrator.ui.screens.offer.filters

import android.content.Context

import org.koin.core.component.get

import pl.lanrator.R
import pl.lanrator.data.tallerio.Data
import pl.lanrator.data.offer.OfferContractorWithFilters
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

internal class PromotionsListStateUpdater(private val response: OfferContractorWithFilters, private val filters: OfferOnlineFilters) {

    operator fun invoke(states: Filters.States, state: FilterListState<Data>?): FilterListState<Data>? {
        val selectedPromotions = state?.selection ?: emptyList()
        // A missing response, group or values list yields no promotions, which leaves only the
        // carried-over selections.
        val promotions = response.filterResponse?.searchResponse?.firstOrNull { it.name == "promotions" }?.values ?: emptyList()
        // The sales-representative label is compared against a localized string, read from a
        // Context that is resolved through Koin.
        val list = promotions.map {
            // For sales representatives the sales representative entry is marked
            val salesRepresentative = filters.isSalesRepresentative &&
                it.name == filters.get<Context>().getString(R.string.filters_sales_representative)
            // Only an explicit false in disabled passes, so a null flag also leaves the item
            // disabled.
            FilterListItem(
                item = it,
                enabled = it.disabled == false && !salesRepresentative
            )
        }

        // Selected promotions missing from the response are kept as extra items
        val map = selectedPromotions.filter { rep -> !promotions.map { it.name }.contains(rep.name) }
            .map { FilterListItem(it, enabled = false) }
        val items = list + map
        // Response-selected promotions come first, then earlier selections not equal to any of
        // them. Matching here compares whole entries, while the extra items above are matched by
        // name.
        val selection = promotions.filter { it.selected == true }.let { it + selectedPromotions.filter { rep -> !it.contains(rep) } }

        // Returns null when state is null. The tags are empty when no PromotionsBehavior is found.
        return state?.let {
            val behavior = with(filters) { it.behavior<OfferOnlineFilters.PromotionsBehavior>() }
            it.copy(data = items, selection = selection, tags = behavior?.createTags(selection) ?: emptyList())
        }
    }
}
