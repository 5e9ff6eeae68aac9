package pl.lanrator.ui.screens.deals.details

import androidx.compose.runtime.DisposableEffectResult

/**
 * Returned from a DisposableEffect that holds no resources, so disposal has nothing to undo.
 */
private class DealsDetailsOnDispose : DisposableEffectResult {
    // Nothing to release when the effect leaves the composition
    override fun dispose() {
    }

}
