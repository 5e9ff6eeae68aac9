/*
 * A disposal result that turns the view model's offer-refreshing flag off when the effect is
 * disposed.
 */
package pl.lanrator.ui.screens.offer

import androidx.compose.runtime.DisposableEffectResult

class OfferRefreshDisposable(
    private val viewModel: OfferScreenViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.setOfferRefreshing(false)
    }
}
