package pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import pl.lanrator.data.estimatorFresh.EstimatorFreshSamples

@Composable
internal fun EstimatorFreshBottomSheetEstimationCardPreview() {
    val estimationPositionsSamples =
        EstimatorFreshSamples().samplesEstimationsPositions()
    // Index 1 assumes the sample list holds at least two entries; a shorter list throws
    // IndexOutOfBoundsException when the preview renders.
    val mocked = estimationPositionsSamples[1]
    EstimatorFreshBottomSheetEstimationCard(
        estimationsPositions = mocked,
        expanded = true,
        estimatedUnitName = "SZT",
        maxValue = 10.0,
        minValue = 5.0,
        isEstimationEditable = true,
        onValueCallback = remember { { _: Double -> } },
    )
}
