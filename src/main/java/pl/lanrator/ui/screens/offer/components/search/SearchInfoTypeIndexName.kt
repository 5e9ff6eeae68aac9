/*
 * Shows a centred grey hint message about searching by the product EAN code. It fills the width
 * and 70% of the available height.
 */
package pl.lanrator.ui.screens.offer.components.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Gray59
import pl.lanrator.ui.theme.StyleBodyRegularCentered

@Composable
fun SearchInfoTypeIndexName(isSearch: Boolean = true) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(fraction = 0.7f)
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center,
    ) {
        // When `isSearch` is true (the default), this uses the plain search hint. When it is
        // false, it uses the basket search wording.
        Text(
            stringResource(if (isSearch) R.string.search_type_ean_product else R.string.search_basket_type_ean_product),
            color = Gray59,
            style = StyleBodyRegularCentered,
        )
    }
}
