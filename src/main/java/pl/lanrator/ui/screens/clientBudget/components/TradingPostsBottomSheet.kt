/*
 * Shows a bottom sheet with a title, an information text, a search field and a scrollable list of
 * trading posts. The typed query is kept in local state and passed to the caller through
 * onValueChange. The list is not filtered here: it shows the tradingPosts the caller passes in, so
 * any search has to happen upstream.
 */
package pl.lanrator.ui.screens.clientBudget.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight

/**
 * With the defaults, the list starts empty and typing changes only the local query.
 */
@Composable
fun TradingPostsBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: BottomSheetState,
    tradingPosts: List<Contractor> = emptyList(),
    onValueChange: (TextFieldValue) -> Unit = {}
) {
    // The scroll position is remembered across recompositions, so new tradingPosts do not reset
    // it.
    val listState = rememberLazyListState()
    // The query starts empty and is owned here, not by the caller, so a new tradingPosts list does
    // not clear what the user typed.
    var query by remember { mutableStateOf(TextFieldValue("")) }

    // The top padding is applied before the caller's modifier, so whatever the caller adds comes
    // after that padding.
    BottomSheet(
        sheetState,
        Modifier.padding(top = topBarHeight).then(modifier)
    ) {
        // spacedBy puts a 16dp gap between each pair of neighbouring children, from the title down
        // to the list.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(R.string.trading_posts),
                style = styleH3Clean
            )

            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(R.string.client_budget_trading_posts_bottom_sheet_information),
                color = gray75,
                style = styleBodyRegularClean
            )

            HurtSearchEditField(
                modifier = Modifier.padding(horizontal = 16.dp),
                value = query,
                onValueChange = {
                    query = it
                    onValueChange(it)
                },
                hint = stringResource(R.string.trading_post_search_query_hint),
                startIcons = listOf(
                    SearchIcon(R.drawable.icon_search)
                )
            )

            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = listState
            ) {
                // Each contractor gets one TradingPostItem, in list order, and rows are keyed by
                // position only.
                items(tradingPosts) { contractor ->
                    TradingPostItem(
                        contractor = contractor
                    )
                }
            }
        }
    }
}
