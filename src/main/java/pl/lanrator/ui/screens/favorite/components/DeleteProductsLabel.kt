/*
 * Shows the localized delete-products string inside a row, using the small semi-bold centered
 * style from the theme.
 */
package pl.lanrator.ui.screens.favorite.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered

@Composable
fun RowScope.DeleteProductsLabel() {
    // The style passed here replaces the surrounding default text style.
    Text(
        text = stringResource(R.string.delete_products),
        style = styleBodySmallSemiBoldCentered
    )
}
