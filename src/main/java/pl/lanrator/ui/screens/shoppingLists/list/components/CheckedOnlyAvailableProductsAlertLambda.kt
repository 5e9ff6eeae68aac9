/*
 * Supplies the shopping_list_return_to_shopping_list label as a white, small semibold centered
 * Row-scoped composable for the checked-only-available-products alert.
 */
package pl.lanrator.ui.screens.shoppingLists.list.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered
import pl.lanrator.ui.theme.White as white

/**
 * Composable singleton lambda - shopping_list_return_to_shopping_list.
 */
internal val CheckedOnlyAvailableProductsAlertLambda: @Composable RowScope.() -> Unit =
    @Composable {
        // ProductsNotSavedAlertReturnLabel shows this same string in main green instead, and a
        // change to one label's text or color leaves the other as it is.
        Text(
            text = stringResource(R.string.shopping_list_return_to_shopping_list),
            style = styleBodySmallSemiBoldCentered,
            color = white,
        )
    }
