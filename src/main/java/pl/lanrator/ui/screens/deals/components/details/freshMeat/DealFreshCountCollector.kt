package pl.lanrator.ui.screens.deals.components.details.freshMeat

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState

class DealFreshCountCollector(
    private val count: MutableDoubleState,
    private val firstCall: MutableState<Boolean>,
    private val onCountChange: (Double) -> Unit
) {
    suspend fun emit(value: Double) {
        // The count is stored before the first-call check, so even the initializing value updates
        // the shared state.
        count.value = value
        // The first emitted value only initializes the count and is not reported.
        if (!firstCall.value) {
            onCountChange(value)
        } else {
            firstCall.value = false
        }
    }
}
