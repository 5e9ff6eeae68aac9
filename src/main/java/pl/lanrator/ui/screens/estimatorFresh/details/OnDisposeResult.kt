package pl.lanrator.ui.screens.estimatorFresh.details

import androidx.compose.runtime.DisposableEffectResult

// Nothing to clean up when the effect leaves the composition.
class OnDisposeResult : DisposableEffectResult {
    /**
     * Left empty because no resources need releasing here.
     */
    override fun dispose() {}
}
