package pl.lanrator.ui.components.deals

import androidx.compose.runtime.MutableDoubleState

/**
 * Updates the deal details count.
 */
internal fun dealDetailsCountChange(count: MutableDoubleState, value: Double) {
    // Only the local state changes, without writing through any config.
    count.doubleValue = value
}
