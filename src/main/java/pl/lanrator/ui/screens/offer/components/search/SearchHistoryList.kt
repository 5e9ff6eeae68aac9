package pl.lanrator.ui.screens.offer.components.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.search.SearchHistory
import pl.lanrator.data.search.Suggestion
import pl.lanrator.ui.screens.offer.components.search.suggestion.SearchSuggestionItem
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.White as white

/**
 * The phrases searched before, newest first, each with its category; tapping one searches it again
 * and the last row clears the history.
 */
@Composable
fun SearchHistoryList(
    list: List<SearchHistory>,
    onClearHistory: () -> Unit,
    onSelect: (SearchHistory) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .imePadding()
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        items(list) { history ->
            SearchSuggestionItem(
                item = Suggestion(history.phrase, history.category.takeIf { it.isNotEmpty() }),
                singleLine = true,
                onClick = { onSelect(history) }
            )
        }
        item {
            Text(
                text = stringResource(R.string.favorite_clear_list),
                color = gray59,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClearHistory() }
                    .padding(8.dp)
            )
        }
    }
}
