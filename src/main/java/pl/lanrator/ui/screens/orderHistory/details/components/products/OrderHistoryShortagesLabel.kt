/*
 * Shows the localized order_show_only_shortages string as black body text, set 10 dp in from the
 * start.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft

@Composable
fun RowScope.OrderHistoryShortagesLabel() {
    Text(
        text = stringResource(id = R.string.order_show_only_shortages),
        modifier = Modifier.padding(start = 10.dp),
        color = black,
        style = styleBodyRegularLeft
    )
}
