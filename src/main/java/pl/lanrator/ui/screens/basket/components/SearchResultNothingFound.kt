/*
 * Renders the basket search state when nothing matches. It shows a sad-search icon, a no-results
 * heading and a sentence that embeds the user's query in a highlighted style. Everything is
 * centred in a full-size column with black content colour.
 */
package pl.lanrator.ui.screens.basket.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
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
import pl.lanrator.ui.theme.SearchNoResultsPhrase as searchNoResultsPhrase
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun SearchResultNothingFound(
    modifier: Modifier = Modifier.padding(bottom = 20.dp),
    query: String,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
) {
    // Provides black as the local content colour so both texts default to it, while the icon opts
    // out through its unspecified tint.
    CompositionLocalProvider(LocalContentColor provides black) {
        // The fill and the 20 dp side padding come first, and the caller's modifier is chained
        // after them with then. By default this adds 20 dp bottom padding inside them, and passing
        // a modifier replaces only that bottom padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp) then modifier,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                modifier = Modifier.padding(top = 40.dp),
                painter = painterResource(id = R.drawable.icon_sad_search),
                contentDescription = "",
                tint = Color.Unspecified
            )
            Text(
                text = stringResource(R.string.basket_no_results),
                style = styleH3Clean
            )
            Text(
                text = buildAnnotatedString {
                    append(stringResource(id = R.string.basket_query_not_found_part_1))
                    // Only the query takes the highlight style, and the two resource strings
                    // around it keep the centred body style.
                    withStyle(style = searchNoResultsPhrase) { append(query) }
                    append(stringResource(id = R.string.basket_query_not_found_part_2))
                },
                style = styleBodyRegularCentered
            )
        }
    }

}
