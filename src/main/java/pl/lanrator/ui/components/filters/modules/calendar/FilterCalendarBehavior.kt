/*
 * Applies changes to a calendar filter's state, which holds a from/to date selection, the raw text
 * typed for each end, and tags. Each change builds a new state and publishes it through
 * method.updateState. Date changes also rebuild the tags with updateTags. Removing a tag clears
 * the end it belongs to.
 */
package pl.lanrator.ui.components.filters.modules.calendar

import org.threeten.bp.LocalDate
import pl.lanrator.domain.filters.FilterBehavior
import pl.lanrator.domain.filters.FilterCount
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.ui.base.toLocalDate

open class FilterCalendarBehavior<T> : FilterBehavior<FilterCalendarState<T>>() {

    override suspend fun isStateValid(state: FilterCalendarState<T>, count: FilterCount): Boolean {
        val isEmpty = state.selection.from == null && state.selection.to == null
        // A null count counts as zero. A state with any end selected is valid only while the count
        // is nonzero; a state with both ends empty is always valid.
        return (count.count ?: 0) != 0 || isEmpty
    }

    override suspend fun removeTag(state: FilterCalendarState<T>, tag: FilterTag) {
        if (tag.filterId != state.id) return
        // updateTags sets this flag to true only for the from tag, so it picks which end is
        // cleared in the selection and in the raw input.
        val isFromTag = tag.id == true
        method.updateState(state.copy(
                selection = state.selection.copy(null, isFromTag),
                selectionUserInput = state.selectionUserInput.copy(null, isFromTag),
                tags = state.tags - tag
        ))
    }

    override fun attributeCount(state: FilterCalendarState<T>): Int {
        return state.selection.size()
    }

    /**
     * A change of any other type, including null, is ignored and no state is published.
     */
    open suspend fun changeState(state: FilterCalendarState<T>, change: Any?) {
        if (change is ChangeDateSelection) {
            method.updateState(state.copy(
                    selection = state.selection.copy(change.date, change.from),
                    selectionUserInput = state.selectionUserInput.copy(null, change.from)
            ).updateTags())
        } else if (change is ChangeDateSelectionFromString) {
            // Text that parses to a date outside change.bounds becomes null. The range check is
            // skipped when either the change's bounds or the state's selectionBounds is null.
            val date = change.dateString?.toLocalDate()
                    ?.takeIf {
                        change.bounds == null ||
                        state.selectionBounds == null ||
                        ((it <= change.bounds.to) && (it >= change.bounds.from))
                    }
            // Text that could not be used as a date is kept as the raw user input
            var isValid = true
            if (date == null) isValid = false
            // A valid date clears the raw text for that end. Otherwise the selection end becomes
            // null and the typed string is stored.
            method.updateState(state.copy(
                    selection = state.selection.copy(date, change.from),
                    selectionUserInput = state.selectionUserInput.copy(
                            change.dateString.takeIf { !isValid },
                            change.from
                    )).updateTags())
        }
    }

    sealed class Change
    data class ChangeDateSelection(
            val date: LocalDate?,
            val from: Boolean
    ) : Change()

    data class ChangeDateSelectionFromString(
            val dateString: String?,
            val from: Boolean,
            val bounds: CalendarData<LocalDate>?
    ) : Change()
}
