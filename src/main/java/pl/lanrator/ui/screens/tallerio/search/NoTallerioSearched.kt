/*
 * Shows the empty search result: a tinted icon, a heading and a caption that puts the searched
 * phrase between two string-resource parts. All three children are centred horizontally. Only the
 * caption depends on the phrase.
 */
package pl.lanrator.ui.screens.tallerio.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.TallerioSearchBottomBoldSpan as tallerioSearchBottomBoldSpan
import pl.lanrator.ui.theme.StyleCaptionRegularCenterClean as styleCaptionRegularCenterClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

/**
 * The phrase has no default and comes after the modifier, so callers pass it by name or as the
 * second positional argument.
 */
@Composable
fun NoTallerioSearched(modifier: Modifier = Modifier, phrase: String) {
    // The children are centred even though the column aligns to Start, because each one sets
    // align(CenterHorizontally) itself. The 50.dp side padding narrows the width in which the
    // caption wraps.
    Column(
        modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(horizontal = 50.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The gray75 tint is applied to the whole drawable.
        Icon(
            painter = painterResource(id = R.drawable.icon_sad_search),
            contentDescription = "",
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.CenterHorizontally),
            tint = gray75
        )
        Text(
            text = stringResource(id = R.string.no_results),
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally),
            style = styleH4Clean,
            color = black
        )

        // The searched phrase is shown in bold between the two message parts
        val text = buildAnnotatedString {
            // The caption reads part one, a space, the phrase, a space, then part two. For the
            // phrase "oil" that gives "<part1> oil <part2>", with only "oil" styled.
            append(stringResource(id = R.string.no_results_in_tallerio_1part))
            append(" ")
            // The phrase is the only part drawn with tallerioSearchBottomBoldSpan, so an empty
            // phrase leaves the two message parts separated by two spaces.
            withStyle(tallerioSearchBottomBoldSpan) { append(phrase) }
            append(" ")
            append(stringResource(id = R.string.no_results_in_tallerio_2part))
        }

        // The caption sits 8.dp below the heading. Its caption style is used when it wraps to
        // several lines.
        Text(
            text,
            modifier = Modifier
                .padding(top = 8.dp)
                .align(Alignment.CenterHorizontally),
            style = styleCaptionRegularCenterClean,
            color = black
        )
    }
}
