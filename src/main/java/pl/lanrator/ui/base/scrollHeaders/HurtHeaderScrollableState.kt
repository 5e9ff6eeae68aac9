package pl.lanrator.ui.base.scrollHeaders

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

interface HurtHeaderScrollableState {
    /**
     * Binds the header state to a list, seeding defaultHeadersState; saveCustomScrollState
     * defaults to empty when nothing is saved.
     */
    fun inicializeHeaderState(
        listState: LazyListState,
        defaultHeadersState: List<HeaderScrollState>,
        saveCustomScrollState: List<Any> = emptyList(),
        scope: CoroutineScope,
    )
}
