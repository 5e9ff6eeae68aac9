/*
 * Shows the `no_order_with_id` string resource as a single centred message across all the space it
 * is given, with 50dp of space above, 40dp below and 16dp at each side.
 */
package pl.lanrator.ui.screens.orderHistory.details.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean

@Composable
fun NoOrderWithId() {
    // `fillMaxSize` comes before the padding, so the padding is inset inside the full area rather
    // than added around it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 50.dp, bottom = 40.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // `textAlign` centres each wrapped line of the text. The Box's `contentAlignment` only
        // centres the text block as a whole.
        Text(
            text = stringResource(R.string.no_order_with_id),
            style = styleBodyRegularClean,
            textAlign = TextAlign.Center
        )
    }
}
