/*
 * Lays out three equal-width price blocks side by side in a 96dp-tall row. Each block has the same
 * price and one of three description strings.
 */
package pl.lanrator.ui.screens.basket.summary.components.logisticMin.progressExamples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R

@Composable
fun ThreeColumnContent() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(96.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Every block keeps the default divider, including the last one. Row measures the
        // unweighted 1dp dividers first and splits the rest by weight, so on a 300dp row the
        // dividers take 3dp and each column gets 99dp.
        LogisticMinBox(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(top = 10.dp),
            price = 300.0,
            description = stringResource(R.string.progress_info_sent_value_description),
        )

        // The 8dp start padding sits inside the weighted column, so it narrows the text area
        // rather than the column's share of width. The first column has no start padding.
        LogisticMinBox(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(
                    start = 8.dp,
                    top = 10.dp,
                ),
            price = 300.0,
            description = stringResource(R.string.progress_info_current_value_description),
        )

        LogisticMinBox(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(
                    start = 8.dp,
                    top = 10.dp,
                ),
            price = 300.0,
            description = stringResource(R.string.progress_info_conditions_value_description),
        )
    }
}
