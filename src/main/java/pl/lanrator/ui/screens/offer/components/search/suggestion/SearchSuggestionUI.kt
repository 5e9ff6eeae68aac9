/*
 * Renders a scrollable white list of search suggestions, followed by a pager of recommended offers
 * when any are given. Clicks on suggestion rows and on offers go straight to the caller's
 * callbacks, and `campaigns` passes unchanged to the pager.
 */
package pl.lanrator.ui.screens.offer.components.search.suggestion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.search.Suggestion
import pl.lanrator.ui.screens.offer.components.search.recomendation.SearchSuggestionRecommendedPager
import pl.lanrator.ui.theme.White as white

@Composable
fun SearchSuggestionUI(
    suggestions: List<Suggestion> = emptyList(),
    recommendation: List<Offer> = emptyList(),
    oneLine:Boolean = false,
    onSuggestionClick: (Suggestion) -> Unit = {},
    onRecommendationClick:(Offer)-> Unit = {},
    campaigns:Map<String,String> = emptyMap(),
    selected:Suggestion? = null

) {


    // `imePadding` keeps the last rows reachable above the soft keyboard.
    LazyColumn(
        modifier = Modifier
            .imePadding()
            .fillMaxWidth()
            .background(white)
    ) {
        // The first row gets 5dp top padding and the last gets 16dp bottom padding. With a single
        // suggestion, index 0 is both, so it gets both paddings. A row is shaded gray when it
        // equals `selected`.
        itemsIndexed(
            items = suggestions,
            contentType = { _, _ -> null },
            itemContent = { index, suggestion ->

                SearchSuggestionItem(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(
                            top = if (index == 0) 5.dp else 0.dp,
                            bottom = if (index == suggestions.size - 1) 16.dp else 0.dp
                        ),
                    item = suggestion,
                    singleLine = oneLine,
                    onClick = { onSuggestionClick(it) },
                    grayBackground = suggestion == selected
                )
            }
        )

        // When there are no offers, no pager item is added, so nothing follows the suggestions.
        if (recommendation.isNotEmpty())
        item {
            SearchSuggestionRecommendedPager(
                items = recommendation,
                onClick = { onRecommendationClick(it) },
                campaigns = campaigns
            )
        }

    }




}
