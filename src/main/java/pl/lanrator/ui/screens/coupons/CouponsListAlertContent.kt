/*
 * Renders, as one lazy-list item, a shopping-mode alert that appears only while the coupons-box
 * flag is set and the alert has not yet been marked as displayed. The class keeps four Compose
 * states passed in by the caller, and reads or writes them only through CouponsListScreen helpers.
 * The alert's mode and description follow the shopping-mode state, falling back to delivery when
 * that state is null. Closing the alert clears the box flag and marks the alert as displayed, so
 * the condition fails on the next recomposition and the alert stays hidden. The delete action only
 * asks for the change-mode dialog.
 */
package pl.lanrator.ui.screens.coupons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.shoppingMode.ShoppingMode
import pl.lanrator.ui.components.shoppingMode.ShoppingModeAlert
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.StyleH5Clean as styleH5Clean

internal class CouponsListAlertContent(
    private val showChangeModeDialogState: MutableState<Boolean>,
    private val displayCouponsBoxState: MutableState<Boolean>,
    private val copunsAlertWasDisplayedState: MutableState<Boolean>,
    private val shoppingModeState: State<ShoppingMode?>
) {
    /**
     * Lets the caller use the instance as a function inside a lazy-list item block, by forwarding
     * the scope to the private extension.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) = item.item()

    @Composable
    private inline fun LazyItemScope.item() {
        // Both checks must pass, so the alert disappears once either the box is hidden or the
        // alert has been recorded as shown.
        if (CouponsListScreen.displayCouponsBox(displayCouponsBoxState) &&
            !CouponsListScreen.copunsAlertWasDisplayed(copunsAlertWasDisplayedState)
        ) {
            ShoppingModeAlert(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                mode = CouponsListScreen.shoppingModeState(shoppingModeState)
                    ?: ShoppingMode.DELIVERY,
                textStyle = styleH5Clean.color(blue),
                description = if (CouponsListScreen.shoppingModeState(shoppingModeState) ==
                    ShoppingMode.HALL
                ) {
                    // Only HALL picks the hall text; DELIVERY and null both fall to the delivery
                    // text, matching the mode fallback above.
                    stringResource(R.string.coupons_box_hall_description)
                } else stringResource(R.string.coupons_box_delivery_description),
                onDelete = remember(showChangeModeDialogState) {
                    // Remembered with the state object as its key, so the same callback is reused
                    // across recompositions until a different state instance is passed in.
                    showChangeModeDialog(showChangeModeDialogState)
                },
                onClose = remember(displayCouponsBoxState) {
                    // Both flags are written; the box flag hides the alert now, and the displayed
                    // flag keeps it hidden even if the box flag is set again later.
                    onCouponsAlertDismissed(
                        displayCouponsBoxState = displayCouponsBoxState,
                        copunsAlertWasDisplayedState = copunsAlertWasDisplayedState
                    )
                }
            )
        }
    }

    companion object {
        /**
         * Returns a lambda instead of acting at once, so the call can be handed to the alert as
         * its delete callback.
         */
        private fun showChangeModeDialog(showChangeModeDialogState: MutableState<Boolean>): () -> Unit = {
            CouponsListScreen.setShowChangeModeDialog(showChangeModeDialogState, true)
        }

        private fun onCouponsAlertDismissed(
            displayCouponsBoxState: MutableState<Boolean>,
            copunsAlertWasDisplayedState: MutableState<Boolean>
        ): () -> Unit = {
            CouponsListScreen.setDisplayCouponsBox(displayCouponsBoxState, false)
            CouponsListScreen.setCopunsAlertWasDisplayed(copunsAlertWasDisplayedState, true)
        }
    }
}
