/*
 * Shows an empty-list placeholder: a 40dp icon above a grey message, centred in all available
 * space. The message is a string resource id that defaults to the no-trading-actions text, so
 * other empty lists can reuse it.
 */
package pl.lanrator.ui.screens.tradingActions.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun NoTradingActions(
    messageId: Int = R.string.no_trading_actions,
) {
    // Filling the parent lets Center alignment put the group in the middle of the whole area, not
    // the top-left.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Stacks the icon above the message with 8dp between them, both centred horizontally.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_sad),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
            )
            Text(
                text = stringResource(id = messageId),
                color = gray75,
                style = styleH3Clean,
            )
        }
    }
}
