/*
 * Renders the empty-search message inside a lazy list item. It reports a list size of zero to the
 * shared header scroll state, then shows a centered text with the current query placed between two
 * string resources.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

internal class DealsFreshFruitNotFoundContent(
    private val scrollState: HurtHeaderScrollableStateImpl,
    private val queryValueDelegate: MutableState<TextFieldValue>,
) {

    /**
     * Invoked as a function from a lazy list. The item scope parameter is not used.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Runs on every recomposition of this item, so the scroll state is given zero whenever
        // this message is composed.
        scrollState.setListSize(0)
        Text(text = buildAnnotatedString {
            append(stringResource(R.string.search_not_found_part_1))
            // Reads the shared query state, so the message recomposes as the user types. For
            // example, the query "apple" is inserted as typed between part 1 and part 2.
            append(queryValueDelegate.value.text)
            append(stringResource(R.string.search_not_found_products_part_2))
        },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 48.dp),
            color = black,
            style = styleBodyRegularCentered)
    }
}
