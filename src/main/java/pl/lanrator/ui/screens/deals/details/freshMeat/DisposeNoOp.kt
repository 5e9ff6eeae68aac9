/*
 * A disposable effect result whose dispose step does nothing.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import androidx.compose.runtime.DisposableEffectResult

class DisposeNoOp : DisposableEffectResult {
    override fun dispose() {}
}
