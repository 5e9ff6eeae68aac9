/*
 * Draws the fixed day-hits label: a clock icon and one line of text on a mango background.
 */
package pl.lanrator.ui.components.dayHits

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.theme.AdditionalMango as additionalMango
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.White as white

@Composable
fun DayHitsTag() {
    // Takes no parameters, so every use looks the same, and the text is capped at one line.
    Tag(
        icon = painterResource(R.drawable.icon_clock_hd),
        text = stringResource(R.string.day_hits),
        textColor = black,
        textMaxLines = 1,
        backgroundColor = additionalMango,
        iconTint = white
    )
}
