/*
 * Shows a dark rounded budget card in the basket bottom sheet when `visible` is true, and emits
 * nothing otherwise. The card has a header row with an icon and a title chosen by
 * `isAccountManager`. Below it are two label/value rows: the budget still to use and the budget
 * already in the basket. Each value comes from formatting the matching Double parameter with
 * `asPrice`.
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.NavyDark as navyDark
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleBodyRegularRight as styleBodyRegularRight
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

@Composable
fun ExpandedBudgetBox(
    visible: Boolean = true,
    budgetToUse: Double = 0.0,
    budgetInBasket: Double = 0.0,
    isAccountManager: Boolean = false,
) {

    val context = LocalContext.current
    // The title is resolved from string resources once, on first composition, and `remember` has
    // no keys. Later recompositions reuse the stored text even if `isAccountManager` changes. For
    // example, a first call with false keeps the client-budget title.
    val title = remember {
        mutableStateOf(
            if (isAccountManager) context.getString(R.string.basket_account_manager_budget)
            else context.getString(R.string.basket_client_budget)
        )
    }

    // When `visible` is false, no layout nodes are emitted at all, so the card takes no space. The
    // `remember`ed title above still stays in the composition.
    if (visible) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Background is applied before padding, so the navy rounded shape covers the 12dp
            // inner padding too.
            Column(
                modifier = Modifier
                    .background(color = navyDark, shape = RoundedCornerShape(8.dp))
                    .padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // A null `contentDescription` marks the icon as decorative, so accessibility
                    // services skip it and read only the title text.
                    Icon(
                        painter = painterResource(id = R.drawable.icon_budget_basket),
                        contentDescription = null,
                        tint = white,
                        modifier = Modifier.padding(end = 4.dp)
                    )

                    // `fillMaxWidth` lets the title take the rest of the header row after the icon
                    // and its 4dp end padding.
                    Text(
                        text = title.value,
                        style = styleH4Clean,
                        color = white,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp)
                    )
                }
                // Each value row puts a gray label on the left and a white, right-styled price on
                // the right. The row's bottom padding spaces the two value rows 8dp apart.
                Row(
                    modifier = Modifier.padding(bottom = 8.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = stringResource(id = R.string.basket_client_budget_to_use),
                        style = styleBodyRegularCentered,
                        color = grayD8
                    )

                    // The weighted spacer takes whatever width the label and price leave free,
                    // pushing the price column toward the row's end.
                    Spacer(modifier = Modifier.weight(1f))

                    // This column holds a single text, so its 2dp `spacedBy` arrangement adds no
                    // visible gap.
                    Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        Text(
                            text = budgetToUse.asPrice(),
                            style = styleBodyRegularRight,
                            color = white,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
                // This row has the same structure as the one above, but shows the amount already
                // in the basket.
                Row(
                    modifier = Modifier.padding(bottom = 8.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.basket_client_budget_in_basket),
                        style = styleBodyRegularCentered,
                        color = grayD8
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        // A `budgetInBasket` of 0.0, the default, is still formatted and shown,
                        // not hidden.
                        Text(
                            text = budgetInBasket.asPrice(),
                            style = styleBodyRegularRight,
                            color = white,
                            modifier = Modifier.fillMaxWidth()
                        )


                    }
                }
            }
        }
    }
}
