/*
 * A DisposableEffectResult whose dispose does nothing, for effects needing no cleanup.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.runtime.DisposableEffectResult

class ContentEffectNoOpDisposeResult : DisposableEffectResult {
    override fun dispose() {
    }
}
