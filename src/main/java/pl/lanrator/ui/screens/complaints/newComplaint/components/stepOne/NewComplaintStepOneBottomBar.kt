/*
 * Draws the bottom bar for the first step of a new complaint: a thin divider above a row holding a
 * back button and a next button. The caller owns all behavior through the two click callbacks,
 * which default to doing nothing, and through `enabled`, which defaults to false, so the caller
 * must pass true before the next button is enabled.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne

import pl.lanrator.R
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

@Composable
fun NewComplaintStepOneBottomBar(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onNextClick: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    // The 80 dp height includes the 1 dp divider, and the row below fills whatever height is left.
    Column(
        modifier = modifier
            .height(80.dp)
            .fillMaxWidth()
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = ultraLightGray,
            thickness = 1.dp
        )

        // The 16 dp horizontal padding applies on each side, so 32 dp is taken from the width
        // before the buttons are sized.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    vertical = 0.dp,
                    horizontal = 16.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights split the width left after padding and the fixed spacer. On a 360 dp
            // screen, 360 − 32 − 10 = 318 dp, so the back button gets 105 dp and the next button
            // gets 213 dp.
            HurtOutlinedButton(
                modifier = Modifier.weight(105f),
                onClick = onBackClick
            ) {
                Text(text = stringResource(R.string.return_text))
            }

            Spacer(modifier = Modifier.width(10.dp))

            // Only this button receives `enabled`, so the back button stays clickable whatever the
            // caller passes.
            HurtButton(
                modifier = Modifier.weight(213f),
                onClick = onNextClick,
                enabled = enabled
            ) {
                Text(text = stringResource(R.string.next))
            }
        }
    }
}
