/*
 * Forwards the list's current last visible item index to the view model.
 */
package pl.lanrator.ui.screens.offer

import androidx.compose.runtime.State

internal fun reportLastVisibleIndex(
    viewModel: OfferScreenViewModel,
    lastVisibileItemIndex: State<Int>,
) {
    viewModel.onLastVisibleIndexChange(lastVisibileItemIndex.value)
}
