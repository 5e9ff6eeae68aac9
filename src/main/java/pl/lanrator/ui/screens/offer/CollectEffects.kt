/*
 * Turns each one-shot effect from the view model into a UI action on search focus or list scroll,
 * suspending for as long as the caller's coroutine keeps collecting.
 */
package pl.lanrator.ui.screens.offer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectEffects(
    viewModel: OfferScreenViewModel,
    focusRequester: FocusRequester,
    localFocusManager: FocusManager,
    listState: LazyListState,
    state: State<SearchState>,
) {
    // collectLatest cancels a scroll still in progress when a newer effect arrives.
    viewModel.effect.collectLatest { effect ->
        when (effect) {
            Effect.RequestActivateSearchMode -> {
                // Focus is requested only while the search bar is not hidden.
                if (state.value.step != SearchStep.HIDDEN) {
                    focusRequester.requestFocus()
                }
            }

            Effect.RequestDeactivateSearchMode -> localFocusManager.clearFocus()
            Effect.RequestScrollToBegining -> listState.scrollToItem(0)
        }
    }
}
