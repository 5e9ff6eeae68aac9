/*
 * Feeds each emitted double into the shared count state, then flags whether it sits exactly on the
 * upper or lower bound that the config computes for the estimations.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet

import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.data.estimatorFresh.EstimationsPositions

internal class CountValueCollector(
    private val count: androidx.compose.runtime.MutableDoubleState,
    private val currentConfig: EstimatorFreshCountConfig,
    private val estimations: EstimationsPositions,
    private val maximumValue: androidx.compose.runtime.MutableState<Boolean>,
    private val minimumValue: androidx.compose.runtime.MutableState<Boolean>
) : FlowCollector<Double> {

    override suspend fun emit(value: Double) {
        count.value = value
        // Equality is exact, so 4.999 against an upper bound of 5 leaves the flag false.
        maximumValue.value = count.value == currentConfig.bounds(estimations).second.toDouble()
        minimumValue.value = count.value == currentConfig.bounds(estimations).first.toDouble()
    }
}
