/*
 * Renders the empty-search message as a full-width, centred text item with 48dp of top padding. It
 * also reports a list size of 0 to scroolState.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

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
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.StyleBodyRegularCentered

internal class FreshMeatSearchNotFoundItem(
    private val scroolState: HurtHeaderScrollableStateImpl,
    private val queryValue: MutableState<TextFieldValue>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        scroolState.setListSize(0)
        // The current query sits between two string resources. For a query "ham" the text is part
        // 1, then "ham", then part 2. A blank query puts the two parts next to each other. Reading
        // queryValue here makes the message recompose whenever the query changes.
        val searchNotFoundProducts = buildAnnotatedString {
            append(stringResource(R.string.search_not_found_part_1))
            append(queryValue.value.text)
            append(stringResource(R.string.search_not_found_products_part_2))
        }
        Text(
            text = searchNotFoundProducts,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 48.dp),
            color = Black,
            style = StyleBodyRegularCentered,
        )
    }
}
