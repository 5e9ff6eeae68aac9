/*
 * Renders an empty-state placeholder for the complaints box and picks one of two messages from a
 * single flag. When noComplaints is false, it shows a black-tinted happy icon above a semibold
 * centered active-complaints message. When it is true, it shows only a gray regular no-complaints
 * message with large vertical padding. The white background and the 12dp start, end and top inset
 * are built in, and the caller's modifier is added after them.
 */
package pl.lanrator.ui.screens.complaints.box.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered as styleBodySmallRegularCentered
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.White as white

@Composable
fun ComplaintNoDetails(
    modifier: Modifier = Modifier,
    noComplaints: Boolean = false
) {

    // The caller's modifier is chained after the padding and background, so any padding it adds
    // falls inside the white area and the 12dp outer inset always remains.
    Box(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp, top = 12.dp)
            .background(white)
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The flag defaults to false, so a caller that passes nothing gets the icon and the
            // active-complaints text rather than the plain no-complaints line.
            if (!noComplaints) {
                Image(
                    painter = painterResource(id = R.drawable.icon_happy),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(black)
                )

                Text(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
                    text = stringResource(R.string.complaints_no_active_complaints),
                    color = black,
                    textAlign = TextAlign.Center,
                    style = styleBodySmallSemiBoldClean
                )
            } else {
                // fillMaxWidth lets the centered style center the text across the whole column.
                // The 50dp top and bottom padding makes this branch noticeably taller than the
                // icon branch.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 50.dp),
                    text = stringResource(R.string.complaints_no_complaints),
                    color = gray75,
                    style = styleBodySmallRegularCentered
                )
            }
        }
    }
}
