/*
 * Shows an empty-result message: an icon, a "no results" heading and a hint to check the typed
 * phrase, stacked and centered horizontally inside a full-width column pushed down by 180 dp of
 * top padding.
 */
package pl.lanrator.ui.screens.userData.currentContractor.sheets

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Gray80
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered
import pl.lanrator.ui.theme.StyleH3Clean

@Composable
fun NoStoresFound(modifier: Modifier = Modifier) {

    // The caller's modifier comes first, so its constraints and padding apply outside the full
    // width, transparent background and 180 dp top offset added here.
    Column(
        modifier = modifier
            .then(
                Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent)
                    .padding(top = 180.dp)
            ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Center
    ) {

        // Each child aligns itself to the center, which overrides the column's Start alignment for
        // that child.
        Icon(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterHorizontally),
            painter = painterResource(R.drawable.icon_sad),
            tint = Gray80,
            contentDescription = ""
        )

        // Padding comes before align, so the 16 dp above and 8 dp below belong to the heading's
        // own box and set its gap from the icon and the hint.
        Text(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 8.dp)
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.no_results),
            color = Black,
            textAlign = TextAlign.Center,
            style = StyleH3Clean
        )

        // Unlike the heading, no textAlign is passed here, so how the wrapped lines of the hint
        // line up is left to the given style.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(R.string.velvilio_check_if_the_input_phrase_is_correct),
            color = Gray80,
            style = StyleBodySmallRegularCentered
        )

    }

}
