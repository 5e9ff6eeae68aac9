/*
 * Suspend function object that scrolls the list to the top and asks the view model for the page
 * after the one held in the shared state.
 */
package pl.lanrator.ui.screens.downloads.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NextPageAction(
    private val listState: LazyListState,
    private val viewModel: DownloadsListViewModel,
    private val state: State<DownloadsListState>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { listState.animateScrollToItem(index = 0) }
        // The page is read when this coroutine runs: pagerCurrentPage 3 requests page 4, with no
        // upper clamp here.
        scope.launch { viewModel.changePage(state.value.pagerCurrentPage.plus(1)) }
    }
}
