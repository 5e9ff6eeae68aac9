/*
 * Renders a full-screen, centered notice for an offer sync that is in progress: a blue refresh
 * icon, a centered heading, and three body paragraphs, all in black text. It holds no state and
 * takes no callbacks, so the screen that hosts it decides when it appears and disappears.
 */
package pl.lanrator.ui.components.offer.sync.alerts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.AdditionalBlue as additionalBlue
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun OfferSyncInProgressAlert(modifier: Modifier = Modifier) {
    // The caller's modifier comes first and the fill and padding chain is appended with then, so
    // the caller's modifiers wrap the built-in fillMaxSize and the 16/16/20 dp insets.
    Column(
        modifier = modifier.then(Modifier.fillMaxSize().padding(start = 16.dp, end = 16.dp, bottom = 20.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services, so
        // the heading below carries the meaning.
        Icon(
            painter = painterResource(R.drawable.icon_refresh),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = additionalBlue
        )
        // Only the heading passes textAlign explicitly. The body paragraphs get their centering
        // from the centered style instead.
        Text(
            text = stringResource(R.string.sync_offer_in_progress_alert_header),
            style = styleH3Clean.color(black),
            modifier = Modifier.padding(top = 16.dp),
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.sync_offer_in_progress_alert_description_1),
            style = styleBodyRegularCentered.color(black),
            modifier = Modifier.padding(top = 16.dp)
        )
        // The gap widens to 20 dp between the later paragraphs, compared with 16 dp after the icon
        // and after the heading.
        Text(
            text = stringResource(R.string.sync_offer_in_progress_alert_description_2),
            style = styleBodyRegularCentered.color(black),
            modifier = Modifier.padding(top = 20.dp)
        )
        Text(
            text = stringResource(R.string.sync_offer_in_progress_alert_description_3),
            style = styleBodyRegularCentered.color(black),
            modifier = Modifier.padding(top = 20.dp)
        )
    }
}
