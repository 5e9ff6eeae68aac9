/*
 * Shows two equal-width price blocks in a 96dp row. The first always draws its divider, and the
 * second draws one only when showDivider is true.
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
fun TwoColumnContent(showDivider: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(96.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The divider count changes the width left for the weighted columns. On a 300dp row,
        // showDivider false leaves 299dp, so each column gets 149.5dp. With showDivider true,
        // 298dp remains and each column gets 149dp.
        LogisticMinBox(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(top = 10.dp),
            price = 450.0,
            description = stringResource(R.string.progress_info_sent_value_description),
        )

        LogisticMinBox(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(
                    start = 8.dp,
                    top = 10.dp,
                ),
            price = 450.0,
            description = stringResource(R.string.progress_info_current_value_description),
            showDivider = showDivider,
        )
    }
}
