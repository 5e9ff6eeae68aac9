/*
 * Shows one of four basket-replacement dialogs, chosen by the shared MutableState; each closing
 * button resets that state to null. The caller sets ReplacePositions, and its confirm callback
 * does the replacement without clearing the state. The outcome state (all, none or some added)
 * then drives a follow-up dialog. That dialog opens the basket or offer screen, or pops the
 * current screen when popOnDismiss is true.
 */
package pl.lanrator.ui.screens.orderHistory.details.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.basket.BasketScreen
import pl.lanrator.ui.screens.offer.OfferScreen

@Composable
fun HandleSavedDetailsDialogs(
    dialog: MutableState<OrderSavedDetailsDialog?>,
    popOnDismiss: Boolean = true,
    onConfrimReplaceInBasket: () -> Unit
) {
    val navigator = LocalHurtNavigator.current
    // Binding the value lets the AddedSome branch read its counts through a smart cast, and a null
    // state draws nothing.
    when (val currentDialog = dialog.value) {
        is OrderSavedDetailsDialog.ReplacePositions -> {
            ReplacePositionsInBasketDialog(
                onPositive = onConfrimReplaceInBasket,
                onNegative = { dialog.value = null },
                onDismiss = { dialog.value = null })
        }

        null -> {}
        is OrderSavedDetailsDialog.AddedAll -> {
            // Replace swaps the current screen for the basket, so back does not return here, while
            // the AddedSome branch pushes instead.
            AllPositionsReplacedInBasketDialog(
                onPositive = {
                    dialog.value = null
                    navigator.replace(BasketScreen())
                },
                onNegative = {
                    dialog.value = null
                    if (popOnDismiss) {
                        // The screen is left only when popOnDismiss is true, and otherwise the
                        // dialog just closes.
                        navigator.pop()
                    }
                },
                onDismiss = {
                    dialog.value = null
                    if (popOnDismiss) {
                        navigator.pop()
                    }
                })
        }

        is OrderSavedDetailsDialog.AddedNone -> {
            PositionsNotReplacedInBasketDialog(
                onPositive = {
                    dialog.value = null
                    navigator.push(OfferScreen())
                },
                onNegative = {
                    dialog.value = null
                    if (popOnDismiss) {
                        navigator.pop()
                    }
                },
                onDismiss = {
                    dialog.value = null
                    if (popOnDismiss) {
                        navigator.pop()
                    }
                },
            )
        }

        is OrderSavedDetailsDialog.AddedSome -> {
            NotAllPositionsReplacedInBasketDialog(
                currentDialog.added,
                currentDialog.notAdded,
                onPositive = {
                    dialog.value = null
                    navigator.push(BasketScreen())
                },
                onNegative = {
                    dialog.value = null
                    if (popOnDismiss) {
                        navigator.pop()
                    }
                },
                onDismiss = {
                    dialog.value = null
                    if (popOnDismiss) {
                        navigator.pop()
                    }
                },
            )
        }
    }
}
