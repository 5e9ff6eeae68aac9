/*
 * Fills a lazy list item with a centered gray message saying the current search query matched no
 * orders. It reads the query text from the shared field state on each recomposition.
 */
package pl.lanrator.ui.screens.orderHistory.list.approval

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

@Composable
fun LazyItemScope.OrderApprovalEmptySearchResult(queryValue: MutableState<TextFieldValue>) {
    // Parent-relative sizing makes the message almost fill the list's viewport, so it sits near
    // the middle of the visible area and not at the top.
    Box(
        modifier = Modifier
            .fillParentMaxWidth()
            .fillParentMaxHeight(0.95f)
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        // The query text is inserted into the string resource as its format argument.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                id = R.string.order_history_search_query_not_found,
                queryValue.value.text
            ),
            color = gray59,
            style = styleBodyRegularCentered
        )
    }
}
