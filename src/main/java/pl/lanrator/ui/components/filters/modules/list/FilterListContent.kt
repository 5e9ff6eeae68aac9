package pl.lanrator.ui.components.filters.modules.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.domain.filters.FilterContent
import pl.lanrator.ui.components.design.HurtCheckbox
import pl.lanrator.ui.components.design.HurtCheckboxSource
import pl.lanrator.ui.components.filters.FiltersLayoutState
import pl.lanrator.ui.components.filters.components.HeaderStyle
import pl.lanrator.ui.components.filters.components.filterHeader

/**
 * Renders a list filter as a header followed by one checkbox row per entry.
 */
class FilterListContent<T>(
    private val headerStyle: HeaderStyle = HeaderStyle.Normal
) : FilterContent<FilterListState<T>, FilterListBehavior<T>>() {

    override fun content(
        parentScope: LazyListScope,
        scope: CoroutineScope,
        state: FilterListState<T>,
        behavior: FilterListBehavior<T>,
        lazyListState: LazyListState,
        layoutState: FiltersLayoutState,
        showBottomLine: Boolean,
        onFocusChange: (Boolean) -> Unit
    ) = filterHeader(
        parentScope,
        state = state,
        behavior = behavior,
        layoutState = layoutState,
        headerStyle = headerStyle,
        showBottomLine = showBottomLine,
    ) {
        // Each interval is registered right before the items it counts.
        layoutState.putInterval(1, "${state.id}.list.spacer")
        item(key = "${state.id}.list.spacer", content = FilterListContentItem)

        layoutState.putInterval(state.data.size, "${state.id}.list.item")
        // Keyed by position, since two entries may hold equal values.
        itemsIndexed(
            items = state.data,
            key = { index, _ -> "${state.id}.list.item.$index" },
        ) { _, item ->
            val selected = remember(state, item) { item.item in state.selection }
            HurtCheckbox(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 12.dp),
                checked = selected,
                onCheckedChange = remember(scope, item, behavior, state) {
                    { _: HurtCheckboxSource, checked: Boolean ->
                        scope.launch {
                            behavior.changeState(state, FilterListBehavior.ChangeSelection(item, checked))
                        }
                        Unit
                    }
                },
                text = item.name,
                enabled = item.enabled,
            )
        }
    }
}
