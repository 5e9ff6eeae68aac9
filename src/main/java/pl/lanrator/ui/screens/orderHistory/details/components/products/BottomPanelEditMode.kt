/*
 * Draws the bottom panel of an order's product list in edit mode: a divider, a row with a worth
 * label and its amount, and an animated row with cancel and save buttons. One flag, isNetWorth,
 * picks both the label string and the field of value that is formatted, so the label and the
 * amount always match. The button row shows only while isVisible is true. Clicks go straight to
 * the caller's lambdas, and the panel keeps no state of its own.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.domain.basket.counting.method.ProductValue
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsViewModel
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleBodySemiBoldLeft as styleBodySemiBoldLeft
import pl.lanrator.ui.theme.White as white

@Composable
fun BottomPanelEditMode(
    modifier: Modifier = Modifier,
    edit: OrderHistoryDetailsViewModel.EditState,
    value: ProductValue = ProductValue(0.0, 0.0, 0),
    isNetWorth: Boolean = false,
    isVisible: Boolean = false,
    approvalMode: Boolean = false,
    onCancelChangesClick: () -> Unit = {},
    onSaveChangesClick: () -> Unit = {}
) {
    // The white background and the 16dp bottom padding apply to the whole panel, so the space
    // stays below the buttons even when they are hidden.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(white)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalDivider(color = grayD8)

        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) lets the label take the free width, which pushes the amount to the end of
            // the row.
            Text(
                text = stringResource(if (isNetWorth) R.string.order_net_worth else R.string.order_gross_worth),
                style = styleBodyRegularLeft,
                color = gray75,
                modifier = Modifier
                    .weight(1f)
            )

            Text(
                text = (if (isNetWorth) value.net else value.gross).asPrice(),
                style = styleBodySemiBoldLeft,
                color = black
            )
        }

        // AnimatedVisibility with its default enter and exit transitions, so the buttons expand in
        // and collapse out instead of jumping.
        AnimatedVisibility(
            visible = isVisible
        ) {
            Row(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                HurtOutlinedButton(
                    modifier = Modifier
                        .weight(1f),
                    onClick = onCancelChangesClick,
                    enabled = true,
                    containerColor = white,
                    borderColor = mainGreen
                ) {
                    Text(text = stringResource(R.string.order_cancel_changes))
                }

                // Save is enabled only when edit.hasChanges(approvalMode) returns true. Cancel
                // stays enabled so the user can always leave edit mode.
                HurtButton(
                    modifier = Modifier.weight(1f),
                    onClick = onSaveChangesClick,
                    enabled = edit.hasChanges(approvalMode)
                ) {
                    Text(text = stringResource(R.string.order_save_changes))
                }
            }
        }
    }
}
