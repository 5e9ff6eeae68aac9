/*
 * Runs only while the keyboard is open: it scrolls the list so the first visible sticky-products
 * item sits at the top, waits, then scrolls there again.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ContentWithDataScrollEffect(
	private val listState: LazyListState,
	private val isKeyboardOpen: State<Boolean>,
	private val edit: State<OrderHistoryDetailsViewModel.EditState>,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val isKeyboardOpen = isKeyboardOpen.value
		if (!isKeyboardOpen) return
		val stickyIndexes = listState.layoutInfo.visibleItemsInfo.mapNotNull {
			// Only items already laid out and visible are checked, so a sticky item outside the
			// viewport is never found and nothing scrolls.
			if (it.key is String && (it.key as String).startsWith("stickyProducts")) it.index else null
		}
		stickyIndexes.firstOrNull()?.let { index ->
			listState.scrollToItem(index, scrollOffset = 0)
			// The same scroll is repeated after the wait, which is 1000 ms in edit mode and 500 ms
			// otherwise.
			val delayTime = if (edit.value.enabled) 1000L else 500L
			delay(delayTime)
			listState.scrollToItem(index, scrollOffset = 0)
		}
	}
}
