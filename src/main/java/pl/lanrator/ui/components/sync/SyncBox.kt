/*
 * Renders a white elevated card that reports synchronization status: a fixed heading, a status
 * line, and a row with a progress bar and a trailing label. The composable holds no state of its
 * own. Callers pass the progress, the status text and the label on each recomposition. A null
 * story falls back to a string resource for the finishing stage.
 */
package pl.lanrator.ui.components.sync

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.DarkGray as darkGray
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.MainGreen10 as mainGreen10
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean

@Composable
fun SyncBox(progress: Float, story: String?, handle: String) {
    // Padding is applied before fillMaxWidth, so the card fills the available width minus 16dp on
    // each side.
    ElevatedCard(
        modifier = Modifier
            .wrapContentHeight()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth(),
        colors = CardDefaults.elevatedCardColors(
            containerColor = Color.White,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 3.dp
        ),
    ) {

        Column() {

            Text(
                text = stringResource(R.string.synchronization),
                modifier = Modifier
                    .padding(start = 16.dp, top = 10.dp),
                color = black,
                style = styleBodySmallBoldClean,

                )
            // Only a null story shows the finishing message; a non-null story, even an empty one,
            // is shown as given.
            Text(
                text = story ?: stringResource(R.string.synchronization_finishing),
                modifier = Modifier
                    .padding(start = 16.dp, top = 10.dp),
                color = darkGray,
                style = styleCaptionRegularClean,

                )
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {


                // The progress value is expected as a fraction from 0f to 1f, so 0.25f fills a
                // quarter of the track. A gapSize of 0dp and an empty drawStopIndicator draw one
                // continuous track with no end marker.
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier.weight(1f),
                    color = mainGreen,
                    strokeCap = StrokeCap.Round,
                    trackColor = mainGreen10,
                    gapSize = 0.dp,
                    drawStopIndicator = {}
                )

                // The label is sized to its text, and the bar's weight(1f) gives the bar all
                // remaining row width, so a longer handle makes the bar shorter.
                Text(
                    text = handle,
                    modifier = Modifier.padding(start = 16.dp),
                    color = mainGreen,
                    style = styleCaptionRegularClean
                )

            }
        }

    }
}
