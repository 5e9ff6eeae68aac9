/*
 * Holds a reusable Row-scoped composable that renders the add-to-list label of the add-product
 * bottom sheet in white, small semibold centered text.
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
 * Composable singleton lambda #1 - add_to_shopping_list_sheet_add_to_list.
 */
internal val AddProductBottomSheetAddToListLabel: @Composable RowScope.() -> Unit =
    @Composable {
        // The text is looked up through stringResource on each composition, so it follows the
        // current locale.
        Text(
            text = stringResource(R.string.add_to_shopping_list_sheet_add_to_list),
            style = styleBodySmallSemiBoldCentered,
            color = white,
        )
    }
