/*
 * Shows at most one complaint dialog, chosen by the view model's visibleDialog field, and wires
 * each dialog's buttons back to the view model or the navigator. The function collects state and
 * presentProducts as Compose state, copies the selected dialog into a remembered local, and
 * branches on it. Most buttons clear visibleDialog through viewModel.update, which removes the
 * dialog on the next recomposition. The sent and not-sent confirms instead leave the screen
 * through the navigator.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import pl.lanrator.ui.navigation.consumeHurtNavigator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember


import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.basket.BasketScreen
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintScreen
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState

@Composable
fun NewComplaintDialogs(viewModel: NewComplaintViewModel) {
    val state = viewModel.state.collectAsState()
    val presentProducts = viewModel.presentProducts.collectAsState()
    // Keyed on the whole state value, so the remembered copy is rebuilt whenever the state changes
    // and always follows visibleDialog from the view model.
    val dialogVisible = remember(state.value) { mutableStateOf(state.value.visibleDialog) }
    val navigator: HurtNavigator = consumeHurtNavigator()

    // A null visibleDialog, or any value not listed, falls to the empty else branch, so no dialog
    // is drawn.
    when (dialogVisible.value) {
        NewComplaintsState.VisibleDialog.DELETE_PRODUCT -> {
            // Dismiss and reject only clear visibleDialog. Confirm passes true to deleteProduct
            // and does not clear the dialog here.
            NewComplaintDeleteProductDialog(
                isVisible = true,
                onDismiss = { viewModel.update { copy(visibleDialog = null) } },
                onConfirm = { viewModel.deleteProduct(true) },
                onReject = { viewModel.update { copy(visibleDialog = null) } }
            )
        }

        NewComplaintsState.VisibleDialog.SEND -> {
            // Dismiss and confirm both pop the navigator, so this dialog is only left by leaving
            // the screen.
            NewComplaintSentDialog(
                isVisible = true,
                onDismiss = { navigator.pop() },
                onConfirm = {
                    navigator.pop()
                }
            )
        }

        NewComplaintsState.VisibleDialog.NOT_SEND -> {
            // Confirming replaces the current screen with a new NewComplaintScreen, while dismiss
            // and reject just hide the dialog.
            NewComplaintNotSentDialog(
                isVisible = true,
                onDismiss = { viewModel.update { copy(visibleDialog = null) } },
                onConfirm = { navigator.replace(NewComplaintScreen()) },
                onReject = { viewModel.update { copy(visibleDialog = null) } }
            )
        }

        // Same as NOT_SEND, except that confirm replaces the screen with BasketScreen.
        NewComplaintsState.VisibleDialog.NOT_SEND_BASKET -> {
            NewComplaintNotSentDialog(
                isVisible = true,
                onDismiss = { viewModel.update { copy(visibleDialog = null) } },
                onConfirm = { navigator.replace(BasketScreen()) },
                onReject = { viewModel.update { copy(visibleDialog = null) } }
            )
        }

        NewComplaintsState.VisibleDialog.ERROR -> {
            NewComplaintErrorWhileSendingDialog(
                visible = true,
                onDismiss = { viewModel.update { copy(visibleDialog = null) } },
                onConfirm = { viewModel.update { copy(visibleDialog = null) } }
            )
        }

        NewComplaintsState.VisibleDialog.WITH_DOCUMENTS -> {
            // Close the dialog once no products are left.
            LaunchedEffect(presentProducts.value) {
                // The effect reruns each time the product list changes. An empty list clears
                // visibleDialog, so the dialog does not come back when products are added later.
                if (presentProducts.value.isEmpty()) {
                    viewModel.update { copy(visibleDialog = null) }
                }
            }

            NewComplaintWithDocumentDialog(
                visible = presentProducts.value.isNotEmpty(),
                positions = presentProducts.value,
                onDismiss = {
                    viewModel.update {
                        copy(visibleDialog = null)
                    }
                },
                onConfirm = {
                    viewModel.update {
                        copy(visibleDialog = null)
                    }
               }
            )
        }
        NewComplaintsState.VisibleDialog.PHOTO_SEND_ERROR -> {
            // This dialog takes only a dismiss callback, which clears visibleDialog.
            NewComplaintPhotoSendErrorDialog(
                isVisible = true,
                onDismiss = {
                    viewModel.update {
                        copy(visibleDialog = null)
                    }
                },
            )
        }
        NewComplaintsState.VisibleDialog.PHOTO_DELETE_ERROR -> {
            NewComplaintPhotoDeleteErrorDialog(
                isVisible = true,
                onDismiss = {
                    viewModel.update {
                        copy(visibleDialog = null)
                    }
                },
            )
        }
        else -> {

        }
    }
}
