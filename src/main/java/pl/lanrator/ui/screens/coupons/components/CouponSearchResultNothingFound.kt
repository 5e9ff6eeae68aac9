/*
 * Shows a message, centered on the screen, saying a search found nothing, with the query
 * highlighted between two resource strings. A green button below it forwards taps to onClick. The
 * wording after the query depends on whether a category was searched.
 */
package pl.lanrator.ui.screens.coupons.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.SearchNoResultsPhrase as searchNoResultsPhrase
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

@Composable
fun CouponSearchResultNothingFound(
    query: String,
    isCategory: Boolean = false,
    onClick: () -> Unit = {}
) {
    val part1: String = stringResource(R.string.search_not_found_part_1)
    // When isCategory is false (the default) the plain coupon ending is used, and when it is true
    // the category ending is used. Both cases share part1.
    val part2: String =
        if (isCategory.not()) stringResource(R.string.coupon_search_not_found_part_2)
        else stringResource(R.string.coupon_search_not_found_category_part_2)

    // Only the query gets the searchNoResultsPhrase style, while both parts keep the Text's own
    // style. An empty query leaves just part1 followed directly by part2.
    val string = buildAnnotatedString {
        append(part1)
        withStyle(style = searchNoResultsPhrase) {
            append(query)
        }
        append(part2)
    }

    // The column fills all available space and centers its content both ways. The 20.dp side
    // padding keeps wrapped message lines away from the screen edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally)
            ,
            text = string,
            color = black,
            style = styleBodyRegularCentered

        )

        // A new lambda calling onClick is passed on each composition. The button's content slot is
        // passed empty.
        HurtButton(
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally)
            ,
            onClick = { onClick() },
            backgroundColor = mainGreen,
            content = {}
        )
    }
}
