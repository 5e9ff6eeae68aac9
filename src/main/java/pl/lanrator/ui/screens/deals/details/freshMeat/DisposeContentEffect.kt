/*
 * Provides a disposable-effect result whose dispose does nothing, for effects with nothing to
 * release.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import androidx.compose.runtime.DisposableEffectResult

class DisposeContentEffect : DisposableEffectResult {
    override fun dispose() {}
}
