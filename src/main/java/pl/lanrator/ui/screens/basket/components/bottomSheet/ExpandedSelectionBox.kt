/*
 * Renders a basket summary card: a navy rounded box that shows how many products are selected and
 * their net and gross value, or a single empty-state message when nothing is selected. All inputs
 * are parameters with zero or false defaults, so a call with no arguments shows the empty-state
 * card. One flag, Cfg.Flags.basketSelectionEnabled, controls both whether the caption appears and
 * how the count is written, so the two always change together.
 */
package pl.lanrator.ui.screens.basket.components.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import pl.lanrator.ui.theme.NavyDark as navyDark
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.StyleBodyBoldLeft as styleBodyBoldLeft
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleBodyRegularRight as styleBodyRegularRight
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

/**
 * The function keeps no remembered state, so it redraws only from its four arguments; the prices
 * are formatted with asPrice when shown, and net and gross are never checked against each other.
 */
@Composable
fun ExpandedSelectionBox(
    count: Int = 0,
    allSelected: Boolean = false,
    priceNet: Double = 0.0,
    priceGross: Double = 0.0
) {
    // The outer column spans the full width and centers the card horizontally inside it.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .background(navyDark, RoundedCornerShape(8.dp))
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Caption
            if (Cfg.Flags.basketSelectionEnabled) {
                // The caption appears only when selection is enabled; otherwise the card starts
                // directly with the rows or the empty message.
                Text(
                    text = stringResource(R.string.basket_selection),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    color = white,
                    style = styleH4Clean
                )
            }
            // Content

            if (count > 0) {
                // The count and value rows appear only when count is above zero; zero or any
                // negative count goes to the else branch instead.
                Row(
                    modifier = Modifier.padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        stringResource(R.string.basket_products),
                        color = grayD8,
                        style = styleBodyRegularCentered
                    )
                    // The weighted spacer takes up the leftover row width, which pushes the value
                    // column to the row's trailing edge.
                    Spacer(Modifier.weight(1F))
                    Column(
                        verticalArrangement = Arrangement.spacedBy(2.dp), // Space between elements
                        horizontalAlignment = Alignment.Start
                    ) {
                        // For count 3 there are three cases: flag off gives "(3)"; flag on with
                        // allSelected gives basket_all_selected formatted with 3; flag on without
                        // allSelected gives "3". When the flag is off, allSelected has no effect.
                        Text(
                            text = if (!Cfg.Flags.basketSelectionEnabled) "($count)" else if (allSelected) stringResource(
                                R.string.basket_all_selected,
                                count
                            ) else "$count",
                            modifier = Modifier.fillMaxWidth(),
                            color = white,
                            style = styleBodyRegularRight
                        )
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        stringResource(R.string.basket_value),
                        color = grayD8,
                        style = styleBodyRegularCentered
                    )
                    Spacer(Modifier.weight(1F))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        // The bold net line sits above the regular gross line, both left-aligned
                        // within this column, and the enclosing column places the pair at the
                        // trailing end.
                        Column(
                            verticalArrangement = Arrangement.spacedBy(2.dp), // Space between elements
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                stringResource(R.string.basket_net, priceNet.asPrice()),
                                color = white,
                                style = styleBodyBoldLeft
                            )
                            Text(
                                stringResource(R.string.basket_gross, priceGross.asPrice()),
                                color = white,
                                style = styleBodyRegularLeft
                            )
                        }
                    }
                }
            } else {
                // The empty state ignores the prices, so a nonzero priceNet passed with count 0 is
                // never displayed.
                Text(
                    stringResource(R.string.basket_no_selection),
                    color = grayD8,
                    style = styleBodyRegularCentered
                )
            }
        }
    }
}
