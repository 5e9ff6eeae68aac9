/*
 * Provides the body text of the products-not-saved alert as a Column-scoped composable, asking
 * whether to skip the shopping list.
 */
package pl.lanrator.ui.screens.shoppingLists.list.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

/**
 * Composable singleton lambda #4 - shopping_list_are_you_sure_about_skip_the_shopping_list.
 */
internal val ProductsNotSavedAlertBody: @Composable ColumnScope.() -> Unit =
    @Composable {
        // Only a style is set, so the color comes from the style or the surrounding content color.
        Text(
            text = stringResource(R.string.shopping_list_are_you_sure_about_skip_the_shopping_list),
            style = styleBodyRegularCentered,
        )
    }
