/*
 * Adds a calendar filter's body to a lazy list through the shared header helper. The block
 * registers a layout interval, then emits one keyed row holding a from-picker, a to-picker or
 * both, depending on which ends of the state's info are non-null. Both pickers share the state,
 * behavior and list scroll state, and differ only in the isFrom flag and inner padding. Their
 * scroll and visibility requests go to the layout state under the filter id.
 */
package pl.lanrator.ui.components.filters.modules.calendar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.domain.filters.FilterContent
import pl.lanrator.ui.components.filters.FiltersLayoutState
import pl.lanrator.ui.components.filters.components.filterHeader
import pl.lanrator.ui.components.filters.modules.calendar.components.CalendarContent

internal class FilterCalendarContent<T> : FilterContent<FilterCalendarState<T>, FilterCalendarBehavior<T>>() {

    override fun content(
        parentScope: LazyListScope,
        scope: CoroutineScope,
        state: FilterCalendarState<T>,
        behavior: FilterCalendarBehavior<T>,
        lazyListState: LazyListState,
        layoutState: FiltersLayoutState,
        showBottomLine: Boolean,
        onFocusChange: (Boolean) -> Unit
    ) = filterHeader(
        parentScope,
        state = state,
        behavior = behavior,
        layoutState = layoutState,
        showBottomLine = showBottomLine,
    ) {
        // The count of 1 matches the single item emitted below, and the key string is built the
        // same way as that item's key, so changing one needs the same change to the other.
        layoutState.putInterval(1, "${state.id}.text")

        item(key = state.id + ".text") {
            Row(
                verticalAlignment = Alignment.Top
            ) {
                if (state.info.from != null)
                    // With both ends set, each picker takes weight 1f, which is half the row, with
                    // 6dp on its inner edge; a lone picker keeps 16dp on that side instead.
                    CalendarContent(
                        modifier = Modifier.weight(1f),
                        scope = scope,
                        behavior = behavior,
                        calendarState = state,
                        scrollState = lazyListState,
                        onRequestScrollPosition = { layoutState.requestScrollPosition(state.id) },
                        onRequestFullyVisible = { layoutState.requestFullyVisible(state.id) },
                        isFrom = true,
                        contentPaddingEnd = if (state.info.to != null) 6.dp else 16.dp,
                    )
                // If both ends of info are null the row is still emitted but stays empty.
                if (state.info.to != null)
                    CalendarContent(
                        modifier = Modifier.weight(1f),
                        scope = scope,
                        behavior = behavior,
                        calendarState = state,
                        scrollState = lazyListState,
                        onRequestScrollPosition = { layoutState.requestScrollPosition(state.id) },
                        onRequestFullyVisible = { layoutState.requestFullyVisible(state.id) },
                        isFrom = false,
                        contentPaddingStart = if (state.info.from != null) 6.dp else 16.dp,
                    )
            }
        }
    }

}
