/*
 * Rebuilds the promotion-type list filter from the response facet named "promotionType", with
 * rows, selection and tags taken straight from the facet values. Server order is kept, with no
 * sorting.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.data.promotions.PromotionsFilterResponse
import pl.lanrator.data.promotions.Value
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

internal class PromotionTypeFilterUpdate(private val response: PromotionsFilterResponse) {
    operator fun invoke(
        states: Filters.States,
        targetState: FilterListState<Value>?
    ): FilterListState<Value>? {
        // The bonus promotion type is not offered as an option
        val types = response.facets.find { it.name == "promotionType" }?.values?.filter { it.id != "Promocja z bonusem" }

        // Unlike the producer filter, a missing facet yields null rather than an emptied state.
        if (types == null || targetState == null) return null

        val mappedValues = types.map {
            // The row label is the value's name, or empty; the row is enabled only when disabled
            // is exactly false.
            FilterListItem(it, it.name.orEmpty(), it.disabled == false)
        }

        val selectedItems = types.filter { it.selected == true }
        return targetState.copy(
            data = mappedValues,
            selection = selectedItems,
            tags = selectedItems.map { FilterTag(it, it, it.name.orEmpty()) },
        )
    }
}
