/*
 * Renders one bottom-sheet section: a full-width divider and a title, then one estimation card per
 * list entry, with a spacer and light divider between cards and extra space at the end. When the
 * list is null or empty, nothing is emitted at all. Each card reports value changes through
 * daysLoss, paired with that entry's day number, so the caller knows which day changed. Every card
 * receives the same shared settings.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pl.lanrator.data.estimatorFresh.EstimationsPositions
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

/**
 * The parameters are passed on under different names: label becomes isActive, subtitle label,
 * amount minStep, toReceiveAmount precision and enabled isMaxRounded. daysLoss defaults to a
 * no-op, so changes are dropped unless a callback is given.
 */
@Composable
fun EstimatorFreshBottomSheetDeclaration(
    list: List<EstimationsPositions>?,
    title: String,
    label: Boolean,
    subtitle: String?,
    amount: Double?,
    toReceiveAmount: Int?,
    enabled: Boolean?,
    daysLoss: (day: Int, value: Double) -> Unit = { _: Int, _: Double -> },
) {
    // This check also hides the top divider and title, not just the cards.
    if (!list.isNullOrEmpty()) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalDivider()
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = title,
                modifier = Modifier
                    .padding(
                        start = 16.dp
                    ),
                color = black,
                style = styleH4Clean
            )
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                list.forEachIndexed { index, estimator ->
                    SimpleSpacer(size = 16.dp)
                    EstimatorFreshBottomSheetEstimationCard(
                        estimations = estimator,
                        isActive = label,
                        label = subtitle,
                        minStep = amount,
                        precision = toReceiveAmount,
                        isMaxRounded = enabled,
                        onChange = { value: Double ->
                            daysLoss.invoke(
                                estimator.dayNumber ?: 0,
                                value
                            )
                        }
                    )

                    // No divider after the last entry
                    if (list.size != index + 1) {
                        // Only the last entry has index + 1 equal to size, so with 3 entries
                        // dividers follow indices 0 and 1.
                        SimpleSpacer(size = 16.dp)
                        HorizontalDivider(color = grayD8)
                    }
                }
            }

            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
