/*
 * Lays out one labelled row for the estimator bottom sheet, with a gray label on the left and a
 * slot for caller-supplied content on the right, separated by a fixed 10 dp gap.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft

@Composable
fun EstimatorFreshBottomSheetRows(name: String, content: @Composable () -> Unit) {
    // The 24 dp minimum height keeps rows with short text evenly tall, and taller content can
    // still make the row grow.
    Row(
        modifier = Modifier
            .defaultMinSize(minHeight = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = name,
            modifier = Modifier
                .weight(0.6f),
            color = gray75,
            style = styleBodyRegularLeft
        )

        SimpleSpacer(10.dp)

        // The 0.6 and 0.4 weights split the width left after the spacer, so the label and the slot
        // keep a 3:2 ratio on any screen. The slot's own Row lines its content up at the top.
        Row(Modifier.weight(0.4f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            content()
        }
    }
}
