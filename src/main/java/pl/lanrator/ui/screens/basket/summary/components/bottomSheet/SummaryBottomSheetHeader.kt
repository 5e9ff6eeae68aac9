/*
 * Renders the header of the order-summary bottom sheet: a product-count title, a search field that
 * can be hidden with an animation, and a closing divider. The caller owns the query text and
 * learns about edits, clears, focus changes and accepts only through the callbacks. The only local
 * state is the time of the last accept. Both the keyboard Search action and the focus-loss handler
 * read and write it, so that one user action yields one onQueryAccept call. Search stamps the
 * time, clears focus and accepts, and a focus loss inside the window then skips its own accept.
 */
package pl.lanrator.ui.screens.basket.summary.components.bottomSheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.now
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * Every parameter has a default, so the header can be composed with no arguments, which gives an
 * empty query, no count and a visible field.
 */
@Composable
fun SummaryBottomSheetHeader(
    onValueChange: (TextFieldValue) -> Unit = {},
    queryValue: TextFieldValue = TextFieldValue(""),
    onClearQueryValue: () -> Unit = {},
    onQueryAccept: () -> Unit = {},
    onEditFocus: (Boolean) -> Unit = {},
    productsCount: Int? = null,
    visible: Boolean = true,
) {
    val localFocusManager = LocalFocusManager.current
    // This is remembered across recompositions and starts at the current time. A focus loss within
    // 200 ms of the first composition therefore does not accept the query.
    var lastSearchQueryAccept by remember { mutableLongStateOf(now()) }

    Column(modifier = Modifier.fillMaxWidth().background(white), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // A null productsCount passes an empty argument to the format string instead of a
            // number.
            Text(text = stringResource(id = R.string.order_summary_products_count, productsCount ?: ""), style = styleH4Clean)
        }
        Spacer(modifier = Modifier.height(8.dp))
        Column(modifier = Modifier.fillMaxWidth()) {
            // Only the search row animates out when visible is false. The title, spacers and
            // divider stay in place.
            AnimatedVisibility(visible = visible) {
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // The close icon shows only while the query text is non-empty. It just calls
                    // onClearQueryValue, so the caller must reset queryValue itself.
                    HurtSearchEditField(
                        modifier = Modifier.fillMaxWidth(),
                        value = queryValue,
                        onValueChange = { onValueChange(it) },
                        hint = stringResource(R.string.type_product_index_or_name),
                        startIcons = listOf(SearchIcon(icon = R.drawable.icon_search,)),
                        endIcons = listOf(SearchIcon(icon = R.drawable.icon_close, onClick = { onClearQueryValue() }, visible = queryValue.text.isNotEmpty())),
                        focusedBorderColor = mainGreen,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(
                            onSearch = {
                                lastSearchQueryAccept = now()
                                localFocusManager.clearFocus()
                                onQueryAccept()
                            },
                        ),
                        onFocusChanged = { isFocused ->
                            onEditFocus.invoke(isFocused)
                            // Accept the query on focus loss unless it was accepted within the last 200 ms
                            if (!isFocused && (lastSearchQueryAccept < now() - 200)) {
                                // The time is stamped before onQueryAccept runs, so a further
                                // focus loss soon after does not accept the query a second time.
                                lastSearchQueryAccept = now()
                                onQueryAccept()
                            }
                        },
                    )
                }
            }
        }
        // This spacing and divider close the header whether or not the search row is visible.
        Spacer(modifier = Modifier.height(24.dp))
        HorizontalDivider()
    }
}
