/*
 * Draws a full-width white footer panel with a divider above two buttons placed side by side. The
 * first button runs onCancelChanges and the second runs onSaveChanges. The panel keeps no state of
 * its own, so the caller decides what cancelling and saving do.
 */
package pl.lanrator.ui.screens.favorite.bottomSheets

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
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.White as white

/**
 * Both callbacks default to empty lambdas, so leaving one out gives a button that can be clicked
 * but does nothing.
 */
@Composable
fun BottomPanelFavoriteEdit(
    modifier: Modifier = Modifier,
    onCancelChanges: () -> Unit = {},
    onSaveChanges: () -> Unit = {},
) {
    // The caller's modifier comes first in the chain, so its settings apply before the full width
    // and background added here.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = white,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider is the first child of the column, so it sits above the button row and marks
        // off the panel's top edge.
        HorizontalDivider(
            color = grayD8
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons have weight 1, so they split the row's width evenly after padding and
            // spacing. For example, a 360 dp row leaves each button (360 - 32 - 8) / 2 = 160 dp.
            HurtOutlinedButton(
                modifier = Modifier.weight(1F),
                onClick = onCancelChanges,
            ) {
                Text(
                    text = stringResource(R.string.order_cancel_changes),
                    style = styleBodySmallSemiBoldClean,
                    color = mainGreen,
                )
            }

            HurtButton(
                modifier = Modifier.weight(1F),
                onClick = onSaveChanges,
            ) {
                Text(
                    text = stringResource(R.string.save_changes),
                    style = styleBodySmallSemiBoldClean,
                    color = white,
                )
            }
        }
    }
}
