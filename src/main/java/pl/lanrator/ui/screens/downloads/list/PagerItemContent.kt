/*
 * Draws the page navigator as a list item and records its tallest measured height into
 * pagerHeight. Left and right clicks and direct page picks each launch a coroutine in the given
 * scope. That coroutine builds PreviousPageAction, NextPageAction or GoToPageAction from the list
 * state and view model, then runs it with the coroutine's own scope. The shown page and page count
 * come from state on each recomposition, so the pager follows the view model's state.
 */
package pl.lanrator.ui.screens.downloads.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.ui.screens.downloads.components.Pager

internal class PagerItemContent(
    private val density: Density,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val viewModel: DownloadsListViewModel,
    private val state: State<DownloadsListState>,
    private val pagerHeight: MutableState<Dp>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The position callback sits after the top padding and before the bottom padding, so the
        // reported size includes the 34dp bottom padding but not the 20dp top.
        val modifier = Modifier
            .padding(top = 20.dp)
            .onGloballyPositioned(remember(density) {
                { coordinates: LayoutCoordinates -> updatePagerHeight(density, pagerHeight, coordinates) }
            })
            .padding(bottom = 34.dp)

        Pager(
            modifier = modifier,
            onLeftClick = remember(scope, listState, viewModel, state) {
                { launchPageBack(scope, listState, viewModel, state) }
            },
            onRightClick = remember(scope, listState, viewModel, state) {
                { launchPageForward(scope, listState, viewModel, state) }
            },
            onPageChange = remember(scope, listState, viewModel) {
                { page: Int ->
                    scope.launch {
                        GoToPageAction(listState, viewModel, page)(this)
                    }
                }
            },
            page = state.value.pagerCurrentPage,
            pageCount = state.value.pagerMaxPage
        )
    }

    companion object {
        // Only ever grows the stored height, so the pager keeps the tallest measured size.
        fun updatePagerHeight(
            density: Density,
            state: MutableState<Dp>,
            coordinates: LayoutCoordinates
        ) {
            with(density) {
                // Pixels convert to dp with the given density before 4dp is added; for example, a
                // height of 100 px at density 2 gives 54dp, which is stored only if above the
                // current value.
                val pagerHeight = 4.dp + coordinates.size.height.toDp()
                if (pagerHeight > state.value)
                    state.value = pagerHeight
            }
        }

        fun launchPageBack(
            scope: CoroutineScope,
            listState: LazyListState,
            viewModel: DownloadsListViewModel,
            state: State<DownloadsListState>
        ) {
            // Each click starts a separate coroutine, so rapid clicks can run several page actions
            // at the same time.
            scope.launch {
                PreviousPageAction(listState, viewModel, state)(this)
            }
        }

        fun launchPageForward(
            scope: CoroutineScope,
            listState: LazyListState,
            viewModel: DownloadsListViewModel,
            state: State<DownloadsListState>
        ) {
            scope.launch {
                NextPageAction(listState, viewModel, state)(this)
            }
        }
    }
}
