/*
 * Supplies the shopping_list_go_to_shopping_list label for the products-not-available alert,
 * rendered in white, small semibold centered text inside a Row scope.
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
 * Composable singleton lambda #2 - shopping_list_go_to_shopping_list.
 */
internal val ProductsNotAvailableAlertGoToListLabel: @Composable RowScope.() -> Unit =
    @Composable {
        // The string is resolved through stringResource during composition, so the label follows
        // the active locale and configuration.
        Text(
            text = stringResource(R.string.shopping_list_go_to_shopping_list),
            style = styleBodySmallSemiBoldCentered,
            color = white,
        )
    }
