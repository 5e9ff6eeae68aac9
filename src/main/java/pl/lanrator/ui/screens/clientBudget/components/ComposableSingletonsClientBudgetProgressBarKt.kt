/*
 * Renders ClientBudgetProgressBar with fixed values for its three fractions, progress,
 * extraProgress and overProgress, one set per composable lambda. Five of the lambdas wrap the bar
 * in an identical white Box with 8dp padding, anchored top-start. smallBoxPreview instead confines
 * it to a 100dp square. The value sets cover an empty bar, a partial fill, and mixes whose
 * fractions add up to less than or more than one. The lambdas share no state and can be invoked in
 * any order.
 */
package pl.lanrator.ui.screens.clientBudget.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * Holds the composable preview lambdas of ClientBudgetProgressBar.
 */
@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsClientBudgetProgressBarKt {
    // Start of generated lambdas

    internal val halfFilledPreview: @Composable () -> Unit =
        @Composable {
            // Background is applied before padding, so the white covers the whole Box including
            // its 8dp inset, and the bar is placed 8dp in from the top-left corner.
            Box(
                modifier =
                    Modifier
                        .background(Color.White)
                        .padding(8.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Only progress is set, at half, with both other fractions at zero.
                ClientBudgetProgressBar(
                    progress = 0.5f,
                    extraProgress = 0.0f,
                    overProgress = 0.0f,
                )
            }
        }

    /**
     * All three fractions are zero, the lowest value each input gets in this object.
     */
    internal val emptyPreview: @Composable () -> Unit =
        @Composable {
            Box(
                modifier =
                    Modifier
                        .background(Color.White)
                        .padding(8.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                ClientBudgetProgressBar(
                    progress = 0.0f,
                    extraProgress = 0.0f,
                    overProgress = 0.0f,
                )
            }
        }

    /**
     * Size comes before padding, so the Box measures 100dp square and the bar gets the remaining
     * 84dp by 84dp (100 minus 8 on each side), with no background drawn.
     */
    internal val smallBoxPreview: @Composable (Modifier) -> Unit =
        @Composable { it: Modifier ->
            Box(
                Modifier
                    .size(100.dp)
                    .padding(8.dp),
            ) {
                ClientBudgetProgressBar(
                    progress = 0.1f,
                    extraProgress = 0.0f,
                    overProgress = 0.0f,
                )
            }
        }

    private val spendAndCancelledPreview: @Composable () -> Unit =
        @Composable {
            Box(
                modifier =
                    Modifier
                        .background(Color.White)
                        .padding(8.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // progress and overProgress add to about 0.9 with extraProgress at zero, keeping
                // the total under one.
                ClientBudgetProgressBar(
                    progress = 0.699999988f,
                    extraProgress = 0.0f,
                    overProgress = 0.200000003f,
                )
            }
        }

    private val overfullPreview: @Composable () -> Unit =
        @Composable {
            Box(
                modifier =
                    Modifier
                        .background(Color.White)
                        .padding(8.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Same progress as the lambda above, but overProgress is raised so the two add to
                // about 1.05, past one.
                ClientBudgetProgressBar(
                    progress = 0.699999988f,
                    extraProgress = 0.0f,
                    overProgress = 0.349999994f,
                )
            }
        }

    private val allSegmentsPreview: @Composable () -> Unit =
        @Composable {
            Box(
                modifier =
                    Modifier
                        .background(Color.White)
                        .padding(8.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // This is the only case with all three fractions nonzero, totalling 0.65 + 0.05 +
                // 0.2 = 0.9.
                ClientBudgetProgressBar(
                    progress = 0.65f,
                    extraProgress = 0.05f,
                    overProgress = 0.2f,
                )
            }
        }

    // End of generated lambdas
}
