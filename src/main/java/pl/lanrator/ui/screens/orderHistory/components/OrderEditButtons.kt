/*
 * Shows a row with two equal-width buttons, cancel and edit, each wrapped in
 * TooltipDataProcessing, which gets `processing` as its show flag. While processing, both buttons
 * stay clickable but are drawn at 0.38 alpha. A click then sets that button's remembered flag,
 * which is passed as the tooltip's state, instead of calling the caller's callback. The edit
 * button also needs an internet connection.
 */
package pl.lanrator.ui.screens.orderHistory.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.White as white

@Composable
fun OrderEditButtons(
    modifier: Modifier = Modifier,
    onCancelClick: () -> Unit,
    onEditClick: () -> Unit,
    enabled: Boolean,
    processing: Boolean
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Remembered so a click that reveals a tooltip survives recomposition. They are only ever
        // set to true here.
        val showCancelText = remember { mutableStateOf(false) }
        val showEditText = remember { mutableStateOf(false) }
        // While processing, a click only reveals the tooltip instead of running the action
        val showOnCancel = fun() { showCancelText.value = true }
        val showOnEdit = fun() { showEditText.value = true }
        // Only the edit button reads this. Cancel stays usable offline.
        val connectivityState by rememberHasInternetConnection()

        TooltipDataProcessing(
            modifier = Modifier.weight(1f),
            showTooltip = processing,
            state = showCancelText
        ) {
            // `enabled || processing` keeps the button clickable while processing even if
            // `enabled` is false, so the click can reach the tooltip. The 0.38 alpha colors make
            // it look disabled.
            HurtOutlinedButton(
                modifier = it.fillMaxWidth(),
                onClick = if (processing) showOnCancel else onCancelClick,
                enabled = enabled || processing,
                contentColor = red,
                borderColor = if (processing) red.copy(alpha = 0.38f) else red,
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = if (processing) white.copy(alpha = 0.38f) else white,
                    contentColor = if (processing) red.copy(0.38f) else red,
                    disabledContainerColor = white.copy(alpha = 0.38f),
                    disabledContentColor = red.copy(alpha = 0.38f)
                ),
            ) {
                Text(text = "Anuluj")
            }
        }
        TooltipDataProcessing(
            modifier = Modifier.weight(1f),
            showTooltip = processing,
            state = showEditText
        ) {
            // Example: `enabled` false, `processing` true and offline gives `(false || true) &&
            // false`, which is false. The button is disabled, so no tooltip click reaches it.
            HurtButton(
                modifier = it.fillMaxWidth(),
                onClick = if (processing) showOnEdit else onEditClick,
                enabled = (enabled || processing) && connectivityState,
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = if (processing) mainGreen.copy(alpha = 0.38f) else mainGreen,
                    contentColor = if (processing) white.copy(0.38f) else white,
                    disabledContainerColor = mainGreen.copy(alpha = 0.38f),
                    disabledContentColor = white.copy(alpha = 0.38f)
                ),
            ) {
                Text(text = "Popraw")
            }
        }
    }
}
