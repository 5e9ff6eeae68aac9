package pl.lanrator.ui.components.deals

import androidx.compose.runtime.MutableDoubleState

/**
 * Updates the local deal benefit count and forwards the selected value to the caller.
 */
internal fun dealBenefitCountChange(
    count: MutableDoubleState,
    onCountChange: ((Double) -> Unit)?,
    value: Double,
) {
    // Local state is updated before the callback runs. A null callback only skips forwarding the
    // value.
    count.doubleValue = value
    onCountChange?.invoke(value)
}
