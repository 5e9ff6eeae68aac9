/*
 * Maps the view model's current confirmation result onto the screen's dialogs and the shared
 * bottom sheet. An error only raises the sending-error dialog, while grace time and a denied
 * registration collapse the sheet before raising their own dialog. End collapses the sheet,
 * forgets which sheet type was open and hides the thank-you dialog; any other value changes
 * nothing.
 */
package pl.lanrator.ui.screens.tradingActions.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.tradingActions.JoinActionType
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

suspend fun CoroutineScope.handleConfirmationState(
    termAndRodoSheetState: BottomSheetState,
    confirmationState: State<ConfirmationState>,
    isSendingErrorDialogVisible: MutableState<Boolean>,
    isThankYouDialogVisible: MutableState<Boolean>,
    isCouldNotRegisterForActionDialogVisible: MutableState<Boolean>,
    bottomSheetType: MutableState<JoinActionType?>,
) {

    when (confirmationState.value) {
        // Error does not collapse the sheet, unlike the three branches below.
        ConfirmationState.Error -> {
            isSendingErrorDialogVisible.value = true
        }

        ConfirmationState.ActivationGraceTime -> {
            termAndRodoSheetState.collapse(false)
            isThankYouDialogVisible.value = true
        }

        ConfirmationState.ApiDenidedRegister -> {
            termAndRodoSheetState.collapse(false)
            isCouldNotRegisterForActionDialogVisible.value = true
        }

        ConfirmationState.End -> {
            termAndRodoSheetState.collapse(false)
            // With a null type the content lambda renders the sheet as TERM until a type is set
            // again.
            bottomSheetType.value = null
            isThankYouDialogVisible.value = false
        }

        else -> {}
    }
}
