/*
 * Shows, as one lazy-list item, the empty-list reason: the coupons_not_found string, formatted
 * with the current query text read through CouponsListScreen.queryValue, so the message repeats
 * what the user searched for.
 */
package pl.lanrator.ui.screens.coupons

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import pl.lanrator.R

internal class CouponsListEmptyContent(
    private val queryValueState: MutableState<TextFieldValue>
) {
    @Composable
    operator fun invoke(item: LazyItemScope) = item.item()

    @Composable
    private inline fun LazyItemScope.item() {
        EmptyListReason(
            stringResource(
                R.string.coupons_not_found,
                CouponsListScreen.queryValue(queryValueState).text
            )
        )
    }
}
