/*
 * Shows the estimation card in an active state with fixed sample data, a unit label and a change
 * handler that does nothing.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import pl.lanrator.data.estimatorFresh.EstimatorFreshSamples

@Composable
internal fun EstimatorFreshBottomSheetEstimationCardPreview() {
    val estimationPositionsSamples =
        EstimatorFreshSamples().samplesEstimationsPositions()
    // Index 1 takes the second sample, so the sample list needs at least two entries or this
    // throws.
    val mocked = estimationPositionsSamples[1]
    EstimatorFreshBottomSheetEstimationCard(
        estimations = mocked,
        isActive = true,
        label = "SZT",
        minStep = 10.0,
        maxStep = 5.0,
        isMaxRounded = true,
        onChange = remember { { _: Double -> } },
    )
}
