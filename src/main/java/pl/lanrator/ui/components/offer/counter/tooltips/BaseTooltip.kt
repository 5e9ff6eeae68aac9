/*
 * Defines what every tooltip provides: composable content, a flag for whether it should appear
 * (true by default) and a display time that defaults to 3000 milliseconds.
 */
package pl.lanrator.ui.components.offer.counter.tooltips

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

abstract class BaseTooltip {
    @Composable
    abstract fun Render()

    open fun shouldShow(): Boolean = true
    open fun timeToDisappear(): Long = 3_000L

    companion object {
        /**
         * Shared placeholder that draws an empty box and keeps both defaults.
         */
        val HIDDEN = object : BaseTooltip() {
            @Composable
            override fun Render() {
                Box(contentAlignment = Alignment.TopStart) {}
            }
        }
    }
}
