/*
 * Refreshes the status filter list from the promotion response. It drops two statuses, turns the
 * rest into rows with localized names, and takes the server-marked selected statuses as the
 * selection. A null state stays null, and a missing status list gives empty rows and an empty
 * selection.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

import pl.lanrator.data.promotions.withBonus.PromotionWithBonusResponse
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusStatus
import pl.lanrator.data.promotions.withBonus.Statuses
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.base.polishCollator
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

class PromotionWithBonusStatusFiltersUpdate(
    private val response: PromotionWithBonusResponse,
    private val filters: PromotionWithBonusFilters
) {

    suspend operator fun invoke(_states: Filters.States, state: FilterListState<Statuses>?): FilterListState<Statuses>? {
        // Selection is taken from this same filtered list, so a dropped status never appears
        // selected.
        val statuses = response.promotionWithBonusFilters?.statuses
            ?.filter {
                it.promotionWithBonusStatus !in listOf(
                    PromotionWithBonusStatus.NoConditionsMet,
                    PromotionWithBonusStatus.ActivatedLimitReached
                )
            }
        // Rows are sorted twice. The final sortedBy is stable, so status order wins, and
        // disabled-last, selected-first and collator name order only break ties between equal
        // statuses.
        return state?.copy(
            data = statuses
                ?.map { item ->
                    val name = filters.applicationContext.getString(item.promotionWithBonusStatus?.promotionTabName ?: 0)
                    // A row is enabled only when disabled is exactly false; null counts as not
                    // enabled.
                    FilterListItem(item, name, item.disabled == false)
                }
                ?.sortedWith(
                    compareBy<FilterListItem<Statuses>> { it.item.disabled == true }
                        .thenBy { it.item.selected != true }
                        .thenBy(polishCollator) { it.name }
                )
                ?.sortedBy { it.item.promotionWithBonusStatus }
                ?: emptyList(),
            selection = statuses
                ?.filter { it.selected == true }
                ?: emptyList()
        )
    }
}
