/*
 * Draws the paused-scanner overlay: a white-tinted tap icon above two lines of white text, one
 * saying the scanner is paused and one telling the user to tap to resume. It only displays content
 * and takes no callback, so any tap handling must come from the caller's modifier or its
 * surroundings.
 */
package pl.lanrator.ui.screens.scanner.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodySemiBoldCentered as styleBodySemiBoldCentered
import pl.lanrator.ui.theme.StyleH2Clean as styleH2Clean
import pl.lanrator.ui.theme.White as white

@Composable
fun ScannerScreensaver(
    modifier: Modifier = Modifier
) {
    // The box takes half of the incoming maximum height, and the column inside takes half of that.
    // For example, 800dp available gives a 400dp box and a 200dp column.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(0.5f),
        contentAlignment = Alignment.TopStart
    ) {
        // Bottom arrangement pushes the icon and texts to the lower edge of this column. With
        // 800dp available, they end 200dp from the top.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.5f),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The tint recolors the drawable to white whatever its own colors are, and its size is
            // 49dp wide by 64dp high.
            Image(
                painter = painterResource(id = R.drawable.icon_tap_screen),
                contentDescription = null,
                modifier = Modifier.size(49.dp, 64.dp),
                colorFilter = ColorFilter.tint(Color.White)
            )

            // The spacers put 24dp between the icon and the first line and 12dp between the two
            // lines of text.
            Spacer(Modifier.height(24.dp))

            Text(
                color = white,
                style = styleBodySemiBoldCentered,
                text = stringResource(R.string.scanner_is_paused)

            )

            Spacer(Modifier.height(12.dp))

            Text(
                color = white,
                style = styleH2Clean,
                text = stringResource(R.string.tap_to_resume_scanner),
                textAlign = TextAlign.Center

            )

        }
    }
}
