/*
 * Renders a column with a gray divider on top and a full-width button below it; the passed case
 * sets the button's label and whether it is enabled, and clicks go to onClick.
 */
package pl.lanrator.ui.screens.tradingActions.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered
import pl.lanrator.ui.theme.White as white

@Composable
fun TradingActionBottomButton(
    buttonCase: TradingActionDetailsBottomButton,
    onClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            color = grayD8
        )
        // Background is applied before padding, so the white fill also covers the 16dp margin
        // around the button.
        HurtButton(
            modifier = Modifier
                .background(white)
                .padding(16.dp)
                .fillMaxWidth(),
            onClick = onClick,
            enabled = buttonCase.enabled
        ) {
            // The label is looked up with stringResource, so the case's text must be a valid
            // string resource id.
            Text(
                text = stringResource(buttonCase.text),
                color = white,
                style = styleBodySmallSemiBoldCentered
            )
        }
    }


}
