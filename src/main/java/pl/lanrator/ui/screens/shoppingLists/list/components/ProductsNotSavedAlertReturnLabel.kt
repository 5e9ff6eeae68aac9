/*
 * Supplies the main-green shopping_list_return_to_shopping_list label for the products-not-saved
 * alert as a Row-scoped composable in small semibold centered text.
 */
package pl.lanrator.ui.screens.shoppingLists.list.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered

/**
 * Composable singleton lambda #1 - shopping_list_return_to_shopping_list.
 */
internal val ProductsNotSavedAlertReturnLabel: @Composable RowScope.() -> Unit =
    @Composable {
        // Green sets this action apart from the white skip label of the same alert.
        Text(
            text = stringResource(R.string.shopping_list_return_to_shopping_list),
            style = styleBodySmallSemiBoldCentered,
            color = mainGreen,
        )
    }
