/*
 * Renders the tappable header of a document details section: a full-width white row with a title
 * and an arrow, optionally followed by a divider. A tap toggles expansion state owned by the
 * caller, then runs a suspending callback in a coroutine scope bound to this composable. The
 * arrow's rotation reads the same state, so it flips whenever a tap or the caller changes it.
 */
package pl.lanrator.ui.screens.documents.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.ui.theme.Gray as gray
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

@Composable
fun DocumentDetailsHeader(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.invoice_history_details),
    showDivider: Boolean = false,
    isExpanded: MutableState<Boolean>,
    isFirstHalfExpanded: MutableState<Boolean>,
    onExpand: suspend () -> Unit = {},
) {
    // This scope is cancelled when the header leaves composition, which also cancels any onExpand
    // still running.
    val scope = rememberCoroutineScope()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier is appended with then after the built-in background, padding and
        // click handling, so it adds to them rather than replacing them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(top = 20.dp)
                .padding(horizontal = 16.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        scope.launch {
                            // The toggle runs before onExpand, so the callback already sees the
                            // new value.
                            isExpanded.value = !isExpanded.value
                            // The first-half flag always takes the new expanded value, so a
                            // collapse from true sets both flags to false.
                            isFirstHalfExpanded.value = isExpanded.value
                            onExpand()
                        }
                    }
                )
                .then(modifier),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Weight 1f gives the title all the width the icon does not use, which pushes the
            // arrow to the end of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                style = styleH4Clean
            )

            Icon(
                painter = painterResource(id = R.drawable.icon_arrow_down),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .let {
                        // The arrow turns 180 degrees when expanded and 0 when collapsed.
                        it.rotate(if (isExpanded.value) 180f else 0f)
                    },
                tint = gray
            )
        }

        // The divider sits below the row, outside the clickable area.
        if (showDivider) {
            HorizontalDivider(color = grayD8)
        }
    }
}
