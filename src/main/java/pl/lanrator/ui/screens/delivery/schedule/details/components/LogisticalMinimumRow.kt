/*
 * Shows a logistical-minimum block as a column: a caption row with a help button, then the
 * minimum's amount formatted as a price. It holds no state: the caller supplies the optional
 * minimum and the tap handler.
 */
package pl.lanrator.ui.screens.delivery.schedule.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.offer.LogisticalMinimum
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.StyleBodyRegularClean

/**
 * The caller's modifier is applied before full width and wrap-content height, so its own settings
 * come first in the chain.
 */
@Composable
fun LogisticalMinimumRow(
    modifier: Modifier = Modifier,
    minimum: LogisticalMinimum? = null,
    onClick: () -> Unit = {}
) = Column(
    modifier = modifier.then(Modifier
        .fillMaxWidth()
        .wrapContentHeight()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // The 16 dp top padding sits only on the caption row, spacing the block from whatever is above
    // it.
    Row(
        modifier = Modifier.padding(top = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.logistical_minimum),
            color = Gray75,
            style = StyleBodyRegularClean
        )
        // The 20 dp size includes the 4 dp start padding, leaving 16 dp for the help icon; taps
        // go straight to onClick.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .size(20.dp)
                .padding(start = 4.dp)
        ) {
            LogisticalMinimumRowComposables.helpIcon()
        }
    }
    // If minimum is null, or its logisticMinimum is null, the amount falls back to 0.0, so a price
    // is always shown rather than an empty line.
    Text(
        modifier = Modifier.padding(top = 4.dp),
        text = (minimum?.logisticMinimum ?: 0.0).asPrice(),
        style = StyleBodyRegularClean
    )
}
