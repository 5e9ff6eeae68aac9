/*
 * Shows a centered gray message when no product matches the search. The text comes from the
 * products_not_found string resource, with the current query text passed as its format argument.
 */
package pl.lanrator.ui.screens.estimatorFresh.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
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
import pl.lanrator.ui.theme.Gray59
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

@Composable
internal fun LazyItemScope.ProductNotFoundItem(queryValue: MutableState<TextFieldValue>) {
    // Top padding of 70 dp separates the message from the items above it, and horizontal padding
    // of 16 dp keeps it off the screen edges.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 70.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(id = R.string.products_not_found, queryValue.value.text),
            style = styleBodyRegularCentered,
            color = Gray59,
        )
    }
}
