/*
 * Draws the header strip for basket search results: a white, full-width row with a title, an
 * optional black count badge and a close button pushed to the far end. The caller supplies the
 * count and the close action. The count decides both whether the badge appears and whether the
 * close button can be used.
 */
package pl.lanrator.ui.screens.basket.components.header.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.v2.presentation.base.backgroundRounded
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySmallBoldCentered as styleBodySmallBoldCentered
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * Both parameters have defaults, so a call with no arguments gives a row with no badge and a close
 * button that is shown but does nothing.
 */
@Composable
fun SearchResult(
    resultCount: Int? = null,
    onClose: () -> Unit = { },
) {
    Row(
        modifier = Modifier
            .background(white)
            .fillMaxWidth()
            .padding(start = 16.dp),
        verticalAlignment = CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = stringResource(R.string.search_results),
            modifier = Modifier.padding(end = 8.dp),
            color = black,
            style = styleH4Clean
        )
        // A null count hides the badge entirely, while a count of zero still shows a badge reading
        // 0.
        if (resultCount != null) {
            // Rounded badge showing the number of results
            Box(
                modifier = Modifier
                    .align(CenterVertically)
                    .height(24.dp)
                    .defaultMinSize(24.dp, 24.dp)
                    .backgroundRounded(24f, black)
                    .padding(horizontal = 4.dp)
            ) {
                // The box is at least 24 dp wide, so a one-digit count sits in a square area,
                // while a longer count such as 1250 widens the box and keeps 4 dp of padding on
                // each side.
                Text(
                    text = resultCount.toString(),
                    modifier = Modifier.align(Alignment.Center),
                    color = white,
                    style = styleBodySmallBoldCentered
                )
            }
        }
        // The weighted spacer takes all remaining width, which keeps the close button at the right
        // edge however long the title and badge are.
        Spacer(
            modifier = Modifier.weight(1f)
        )
        // The button is hidden and disabled only when the count is exactly 0; for null or 5 it is
        // visible and clickable. At alpha 0 it still takes up its space, so the row layout does
        // not shift.
        IconButton(
            onClick = onClose,
            modifier = Modifier.alpha(
                if (resultCount == null || resultCount != 0) 1f else 0f
            ),
            enabled = resultCount == null || resultCount != 0
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_close_64),
                contentDescription = stringResource(id = R.string.back),
                tint = black,
            )
        }
    }
}
