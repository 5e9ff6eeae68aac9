/*
 * Lazy-list item shown when a product search finds nothing. It reports an empty list to the header
 * scroll state, leaves a 48dp gap and shows a centered message that contains the current query.
 */
package pl.lanrator.ui.screens.deals.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

class SearchNotFoundItem(
    private val scroolState: HurtHeaderScrollableStateImpl,
    private val thisColumn: ColumnScope,
    private val queryValue: MutableState<TextFieldValue>
) {
    @Composable
    fun LazyItemScope.Content() {
        // Runs on every composition of this item, so the header state sees a size of zero while
        // the not-found message is shown.
        scroolState.setListSize(0)
        pl.lanrator.ui.components.SimpleSpacer(48.dp)
        Text(
            text = buildAnnotatedString {
                append(stringResource(R.string.search_not_found_part_1))
                append(queryValue.value.text)
                append(stringResource(R.string.search_not_found_products_part_2))
            },
            modifier = Modifier
                .fillMaxSize()
                .wrapContentSize(),
            color = black,
            style = styleBodyRegularCentered
        )
    }
}
