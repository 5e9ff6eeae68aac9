/*
 * Supplies the white shopping_list_skip_the_shopping_list label for the products-not-saved alert
 * as a Row-scoped composable in small semibold centered text.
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
 * Composable singleton lambda #3 - shopping_list_skip_the_shopping_list.
 */
internal val ProductsNotSavedAlertSkipLabel: @Composable RowScope.() -> Unit =
    @Composable {
        // The RowScope receiver means this lambda can only be invoked where a RowScope is
        // available, such as inside a Row's content.
        Text(
            text = stringResource(R.string.shopping_list_skip_the_shopping_list),
            style = styleBodySmallSemiBoldCentered,
            color = white,
        )
    }
