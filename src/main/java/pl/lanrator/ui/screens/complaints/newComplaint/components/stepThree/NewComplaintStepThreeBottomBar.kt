/*
 * Draws the bottom bar for step three of a new complaint: a thin divider above a row with a return
 * button and a send-complaint button. Clicks go straight to the caller's lambdas, which do nothing
 * by default, so the bar keeps no state of its own.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepThree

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

@Composable
fun NewComplaintStepThreeBottomBar(
    modifier: Modifier = Modifier,
    onReturnClick: () -> Unit = {},
    onSendClick: () -> Unit = {}
) {
    // The bar is a fixed 80 dp tall, so the divider and the row share that height. The caller's
    // modifier is applied first, then the height, width and white background.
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
            thickness = 1.dp,
            color = ultraLightGray
        )
        // fillMaxSize lets the row take the height left under the 1 dp divider, and
        // CenterVertically centres the buttons in that space.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // Weights 99 and 219 split the width left after the padding and the 10 dp spacer. The
            // return button gets about 31% (99/318) and the send button about 69% (219/318).
            HurtOutlinedButton(
                modifier = Modifier
                    .weight(99f),
                onClick = onReturnClick
            ) {
                Text(text = stringResource(R.string.return_text))
            }
            Spacer(modifier = Modifier.width(10.dp))
            HurtButton(
                modifier = Modifier.weight(219f),
                onClick = onSendClick
            ) {
                Text(text = stringResource(id = R.string.send_complaint))
            }
        }
    }
}
