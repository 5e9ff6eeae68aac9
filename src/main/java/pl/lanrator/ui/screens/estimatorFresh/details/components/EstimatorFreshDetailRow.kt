/*
 * Lays out one labelled detail line: a gray label on the left, a 10dp gap, then the caller's
 * content placed in a nested row on the right, with the two sides sharing the width in a one-third
 * to two-thirds split.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft

@Composable
fun EstimatorFreshDetailsRow(
    name: String,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // Short rows stay at least 24dp tall, but the label and the content pin themselves to the top,
    // so taller multi-line content does not recentre the label.
    Row(
        modifier = Modifier.defaultMinSize(minHeight = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CompositionLocalProvider {
            // The caller's modifier is chained onto this label rather than the outer row.
            Text(
                modifier = modifier
                    .weight(0.33f)
                    .align(Alignment.Top),
                text = name,
                color = gray75,
                style = styleBodyRegularLeft,
            )

            SimpleSpacer(size = 10.dp)

            // Weights split the width left after the spacer, e.g. a 310dp row leaves 300dp, giving
            // the label about 99dp and the content about 201dp.
            Row(
                modifier = Modifier.weight(0.67f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                content = content,
            )
        }
    }
}
