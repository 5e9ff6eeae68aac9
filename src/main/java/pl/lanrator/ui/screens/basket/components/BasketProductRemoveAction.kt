/*
 * Draws a red trash icon that flips a shared dialog flag when tapped, or an empty box when there
 * is no delete callback.
 */
package pl.lanrator.ui.screens.basket.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.Red as red

internal class BasketProductRemoveAction(
    private val onDelete: (() -> Unit)?,
    private val showRemoveDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Here onDelete is only checked for null; tapping the icon opens the dialog rather than
        // calling it.
        if (onDelete != null) {
            Icon(
                modifier = Modifier.clickableNoRipple { toggleRemoveDialog(showRemoveDialog) },
                painter = painterResource(R.drawable.icon_trash),
                contentDescription = null,
                tint = red,
            )
        } else {
            // Empty placeholder when the product cannot be removed
            Box(modifier = Modifier)
        }
    }

    companion object {
        /**
         * This inverts the flag instead of setting it to true, so a second call closes the dialog.
         * Being in the companion object, it can be called without an instance.
         */
        fun toggleRemoveDialog(state: MutableState<Boolean>) {
            state.value = !state.value
        }
    }
}
