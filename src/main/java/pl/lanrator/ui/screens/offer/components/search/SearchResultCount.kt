/*
 * Draws a full-width white header row holding a search-results title and, when a count is given, a
 * black rounded badge showing that number in white text. Passing null leaves only the title in the
 * row.
 */
package pl.lanrator.ui.screens.offer.components.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.shape.RoundedCornerShape

import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySmallBoldCentered as styleBodySmallBoldCentered
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

@Composable
fun SearchResultCount(count: Int?) {
    // Padding comes after background in the chain, so the white fill also covers the padded margin
    // around the title and badge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(start = 12.dp, end = 12.dp, top = 16.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ){
        Text(
            text = stringResource(R.string.search_results),
            color = black,
            style = styleH4Clean,
            modifier = Modifier.padding(end = 8.dp),
        )

        // Only null hides the badge; a count of 0 still draws a badge reading "0".
        if(count != null) {
            // Rounded badge showing the number of results
            Box(
                Modifier
                    .align(Alignment.CenterVertically)
                    .height(24.dp)
                    .defaultMinSize(24.dp, 24.dp)
                    .background(black, RoundedCornerShape(24.dp))
                    .padding(horizontal = 4.dp, vertical = 0.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The height is fixed at 24dp and the minimum width is 24dp, so one digit sits in
                // a circle while "123" widens the box into a pill; the 24dp corner radius keeps
                // both ends round. Modifier.align(Center) here overrides the box's TopStart
                // content alignment for this text.
                Text(
                    text = count.toString(),
                    color = white,
                    style = styleBodySmallBoldCentered,
                    modifier = Modifier.align(Alignment.Center),
                )

            }
        }
    }

}
