/*
 * Suspend function object that scrolls the downloads list back to its first item and asks the view
 * model for one fixed page.
 */
package pl.lanrator.ui.screens.downloads.list

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GoToPageAction(
    private val listState: LazyListState,
    private val viewModel: DownloadsListViewModel,
    private val page: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both jobs start side by side in the caller's scope, so invoke returns at once and the
        // scroll and page change run concurrently.
        scope.launch { listState.animateScrollToItem(index = 0) }
        scope.launch { viewModel.changePage(page) }
    }
}
