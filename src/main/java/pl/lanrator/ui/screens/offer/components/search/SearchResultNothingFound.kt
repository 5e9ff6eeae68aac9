/*
 * Shows an empty search result centred in the available space: a sad icon, a "no results" heading,
 * an optional sentence that quotes the query, and a go-back outlined button. The sentence appears
 * only for a non-empty query, and isCategory picks which closing phrase follows it. The button
 * calls the caller's onClick, which does nothing by default.
 */
package pl.lanrator.ui.screens.offer.components.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.SearchNoResultsPhrase as searchNoResultsPhrase
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.Transparent as transparent

@Composable
fun SearchResultNothingFound(query: String, isCategory: Boolean = false, onClick: () -> Unit = {}) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Color.Unspecified keeps the drawable's own colours instead of tinting it with the
        // content colour; the description is an empty string.
        Icon(
            painter = painterResource(R.drawable.icon_sad),
            contentDescription = "",
            tint = Color.Unspecified,
            modifier = Modifier
                .padding(top = 40.dp)
                .align(Alignment.CenterHorizontally)
        )

        Text(
            text = stringResource(R.string.no_results),
            color = black,
            style = styleH3Clean,
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally)
        )

        // With an empty query the sentence is skipped, leaving only the icon, the heading and the
        // button.
        if (query.isNotEmpty()){
            // The sentence is built from three pieces in order: the first part string, the query
            // wrapped in the searchNoResultsPhrase style, and a closing string. For a query of
            // "chair", only the word "chair" gets the highlight style, and the text around it
            // keeps the plain Text style.
            val annotated = buildAnnotatedString {
                append(stringResource(R.string.search_not_found_part_1))
                withStyle(searchNoResultsPhrase) {
                    append(query)
                }
                // Plain searches (the default) use search_not_found_part_2, and category searches
                // use search_not_found_category_part_2.
                if(!isCategory) {
                    append(stringResource(R.string.search_not_found_part_2))
                }else {
                    append(stringResource(R.string.search_not_found_category_part_2))
                }
            }

            Text(
                text = annotated,
                color = black,
                style = styleBodyRegularCentered,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally)
            )
        }

        // The button has a transparent fill and a main-green border, and it forwards clicks
        // straight to onClick.
        HurtOutlinedButton(
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally),
            onClick = onClick,
            containerColor = transparent,
            borderColor = mainGreen,
        ) {
            Text(text = stringResource(R.string.go_back))
        }
    }
}
