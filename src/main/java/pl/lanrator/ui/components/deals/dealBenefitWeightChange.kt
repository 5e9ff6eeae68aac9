package pl.lanrator.ui.components.deals

import androidx.compose.runtime.MutableDoubleState

/**
 * Updates the deal benefit weight.
 */
internal fun dealBenefitWeightChange(
    weight: MutableDoubleState,
    value: Double,
) {
    // Only the local state changes; nothing is forwarded or saved.
    weight.doubleValue = value
}
