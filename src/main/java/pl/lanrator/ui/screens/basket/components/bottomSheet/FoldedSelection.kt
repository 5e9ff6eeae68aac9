/*
 * Renders the collapsed summary of a basket bottom sheet. When there are products or selection
 * mode is on, it shows a row with a count label on the left and the net and gross prices stacked
 * on the right. Otherwise it shows a single prompt text.
 */
package pl.lanrator.ui.screens.basket.components.bottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleBodyBoldClean as styleBodyBoldClean
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleBodySmallRegularRight as styleBodySmallRegularRight
import pl.lanrator.ui.theme.White as white
import androidx.compose.ui.text.style.TextAlign

@Composable
fun FoldedSelection(
    isSelectionMode: Boolean,
    productsCount: Int = 0,
    allSelected: Boolean = false,
    netPrice: Double = 0.0,
    grossPrice: Double = 0.0
) {

    // The summary needs either a nonzero count or selection mode. With the default arguments
    // (count 0, selection mode off), the prompt branch is taken.
    if (productsCount != 0 || isSelectionMode) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

           Text(
                text = if (!Cfg.Flags.basketSelectionEnabled) {
                    stringResource(R.string.basket_products_count, productsCount)
                } else if (allSelected) {
                    stringResource(R.string.basket_all_selected, productsCount)
                } else {
                    stringResource(R.string.basket_selected, productsCount)
                },
                color = grayD8,
                style = styleBodyRegularCentered
           )

            // The weighted spacer takes all leftover row width, which pushes the price column to
            // the row's end.
            Spacer(Modifier.weight(1f))

            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.basket_net, netPrice.asPrice()),
                    style = styleBodyBoldClean.copy(
                        textAlign = TextAlign.Right,
                        color = white
                    ),
                    modifier = Modifier.fillMaxWidth()
                )

                Text(
                    text = stringResource(R.string.basket_gross, grossPrice.asPrice()),
                    style = styleBodySmallRegularRight,
                    color = white,
                    modifier = Modifier.fillMaxWidth()
                )

            }
        }
    } else {
        // No prices are shown here, since nothing is counted or selected.
        Text(
            text = stringResource(R.string.basket_select_products),
            color = grayD8,
            style = styleBodyRegularCentered
        )
    }
}
