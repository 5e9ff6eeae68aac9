/*
 * Shared filter logic for calendar filters, left abstract over the item and query types. Before a
 * state update is applied, it swaps "__DEFAULT__" placeholders in the from/to info for localized
 * strings read from a Koin-provided Android Context. Clearing wipes selections, typed text and
 * tags while keeping info and bounds. The filter only mutates the query when at least one date end
 * is selected.
 */
package pl.lanrator.ui.components.filters.modules.calendar

import android.content.Context

import org.koin.core.context.GlobalContext

import pl.lanrator.R
import pl.lanrator.domain.filters.FilterMethod
import pl.lanrator.domain.filters.FiltersCollectContext

internal abstract class FilterCalendarMethod<Item, Query> : FilterMethod<FilterCalendarState<Item>, Query>() {

    /**
     * Kotlin's hashCode on a null item returns 0, so a null item gets 0 as its id.
     */
    override fun filterId(item: Any?): Any = item.hashCode()

    override suspend fun clearSelection(state: FilterCalendarState<Item>): FilterCalendarState<Item> {
        return state.copy(
            selection = CalendarData(),
            tags = emptyList(),
            selectionUserInput = CalendarData(),
        )
    }

    override fun preUpdateState(updated: FilterCalendarState<Item>): FilterCalendarState<Item> {
        val nextUpdated = super.preUpdateState(updated)
        val item = nextUpdated.info

        val requestDefaultLabelFrom = item.from?.label == "__DEFAULT__"
        val requestDefaultLabelTo = item.to?.label == "__DEFAULT__"
        val requestDefaultTagFrom = item.from?.tag == "__DEFAULT__"
        val requestDefaultTagTo = item.to?.tag == "__DEFAULT__"

        // When no placeholder is present, the state is returned untouched, which skips both the
        // Context lookup and the tag rebuild.
        if (!requestDefaultLabelFrom && !requestDefaultLabelTo && !requestDefaultTagFrom && !requestDefaultTagTo)
            return nextUpdated

        // Koin must already be started with a Context registered, or this lookup throws.
        val context = GlobalContext.get().get<Context>()

        // Each end is rewritten only if it exists, and only its placeholder fields change. For
        // example, label "__DEFAULT__" with tag "X" gives the localized from-label and keeps tag
        // "X".
        val from = item.from?.run {
            val labelFrom = if (label == "__DEFAULT__") null else label
            val tagFrom = if (tag == "__DEFAULT__") null else tag
            copy(
                label = labelFrom ?: context.getString(R.string.filters_default_date_from_label),
                tag = tagFrom ?: context.getString(R.string.filters_default_tag_from),
            )
        }

        val to = item.to?.run {
            val labelTo = if (label == "__DEFAULT__") null else label
            val tagTo = if (tag == "__DEFAULT__") null else tag
            copy(
                label = labelTo ?: context.getString(R.string.filters_default_date_to_label),
                tag = tagTo ?: context.getString(R.string.filters_default_tag_to),
            )
        }

        return nextUpdated.copy(info = item.copy(
            from = from,
            to = to
        )).updateTags()
    }

    override fun shouldMutate(context: FiltersCollectContext, state: FilterCalendarState<Item>): Boolean {
        return state.selection.from != null || state.selection.to != null
    }

}
