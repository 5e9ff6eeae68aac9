/*
 * Builds the supplier filter list from the promotion's search response. It chooses between two
 * candidate groups, sorts the items and merges server-selected values with the current selection.
 * Only data, selection and tags change in the copied state, and a null current state yields null.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusProductsResponse
import pl.lanrator.data.promotions.withBonus.details.ValueX
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.base.polishCollator
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

internal class SupplierFiltersUpdate(
    private val response: PromotionWithBonusProductsResponse
) : suspend (Filters.States, FilterListState<ValueX>?) -> FilterListState<ValueX>? {
    override suspend fun invoke(states: Filters.States, currentState: FilterListState<ValueX>?): FilterListState<ValueX>? {
        val selection = currentState?.selection ?: emptyList()
        val suppliers1 = response.searchResponse?.firstOrNull { it.name == "brandTradis" }?.values
        val suppliers2 = response.searchResponse?.firstOrNull { it.name == "brandTradis2" }?.values
        // The second list is only used when the first one is missing or empty
        val suppliers = suppliers1?.takeIf { it.isNotEmpty() } ?: suppliers2?.takeIf { it.isNotEmpty() }
        // Items whose selected is not false come first, then enabled ones, then names by
        // polishCollator. A null disabled flag counts as disabled.
        val tree = suppliers?.map { FilterListItem(it, enabled = it.disabled == false) }?.sortedWith(
            compareBy<FilterListItem<ValueX>> { it.item.selected == false }
                .thenBy { !it.enabled }
                .thenBy(polishCollator) { it.item.name }
        )
        val serverSelected = suppliers?.filter { it.selected == true } ?: emptyList()
        // Server-selected values first, then the rest of the user's selection
        val filtersList = selection.filter { it !in serverSelected }
        // Example: server [A] and previous [B, A] give [A, B].
        val selectedList = serverSelected + filtersList

        return currentState?.copy(
            data = tree ?: emptyList(),
            selection = selectedList,
            tags = selectedList.map { FilterTag(it, it) },
        )
    }
}
