/*
 * Draws a full-width white header for selecting checked products. A link on the left selects all
 * products or clears the selection, a count of selected items follows it, and a cancel link sits
 * on the right. The caller owns all selection state. The bar only compares selectedSize with
 * productsSize and reports the wanted state through updateSelected(true) or updateSelected(false).
 */
package pl.lanrator.ui.screens.shoppingLists.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.StyleLinkRegularClean as styleLinkRegularClean
import pl.lanrator.ui.theme.White as white

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CheckedProductsTopBar(
    modifier: Modifier = Modifier,
    selectedSize: Int,
    productsSize: Int,
    updateSelected: (Boolean) -> Unit = remember { { } },
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(white),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // With weight 1f the FlowRow takes the width left beside the cancel link, and the count
        // wraps under the select link when that width runs out.
        FlowRow(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                modifier = Modifier.clickable {
                    // The selection counts as complete only when the sizes are exactly equal. For
                    // example, 3 of 5 selected sends true, while 5 of 5 sends false. With 0
                    // products and 0 selected the sizes match, so the link shows uncheck-all and
                    // sends false.
                    if (selectedSize == productsSize) {
                        updateSelected(false)
                    } else {
                        updateSelected(true)
                    }
                },
                text = if (selectedSize == productsSize) {
                    stringResource(id = R.string.inbox_uncheck_all)
                } else {
                    stringResource(id = R.string.inbox_check_all_items)
                },
                style = styleLinkRegularClean,
            )

            // The count appears only when at least one item is selected, and selectedSize fills
            // the string's format argument.
            if (selectedSize > 0) {
                Text(
                    text = stringResource(R.string.inbox_selected, selectedSize),
                    style = styleH4Clean,
                    color = black,
                )
            }
        }

        // Cancel appears only while something is selected and always sends false, whatever the
        // count. widthIn keeps its tap area at least 50dp wide.
        if (selectedSize > 0) {
            Text(
                modifier = Modifier
                    .clickable(onClick = {
                        updateSelected(false)
                    })
                    .widthIn(min = 50.dp),
                text = stringResource(id = R.string.cancel),
                style = styleLinkRegularClean,
            )
        }
    }
}
