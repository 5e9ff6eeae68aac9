/*
 * Defines the contract for header scroll state: a per-header map of display states, flags for a
 * scrolled view and a grayed background, and operations that change one header or all of them.
 * inicializeHeaderState takes the list state, the default states and a coroutine scope.
 */
package pl.lanrator.ui.base.scrollHeaders

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope

interface HurtHeaderScrollableState {
    fun inicializeHeaderState(
        listState: LazyListState,
        defaultHeadersState: List<HeaderScrollState>,
        saveCustomScrollState: List<Any> = emptyList(),
        scope: CoroutineScope,
    )

    var isViewScrolled: Boolean
    /**
     * As a SnapshotStateMap, writes to it are observed by composables that read it and trigger
     * recomposition.
     */
    val headersState: SnapshotStateMap<Any, HeaderScrollState>
    var backgroundGrayed: Boolean

    fun changeCardState(header: Any, state: HeaderScrollState)
    fun scroolWithGestures(offset: Float)
    fun scroolWithoutGestures()
    fun toggleAllExpand()
    fun toggleAllExpandWithCustomElements()
    fun toggleAllExpandWithCustomFirstElement()
    fun toggleAllHide()
    fun toogleExpandAndHideRemaining(header: Any)
    fun toogleToState(header: Any, state: HeaderScrollState)
    fun updateIsViewScrolled()
}
