/*
 * Supplies a DisposableEffectResult whose dispose does nothing, for effects needing no cleanup.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import androidx.compose.runtime.DisposableEffectResult

class EmptyDisposableEffect : DisposableEffectResult {
    override fun dispose() {}
}
