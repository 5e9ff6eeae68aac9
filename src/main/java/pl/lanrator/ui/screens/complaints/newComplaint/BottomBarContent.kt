/*
 * Draws the bottom action bar of a three-step complaint flow, picking the bar for whichever
 * NewComplaintStep activeStep holds. Every forward action first reads connectivityState: when
 * offline it only sets showNoInternetDialog to true, and otherwise it acts. Advancing means adding
 * one to the shared index counter, which the caller passes in; activeStep is only read here. Back
 * and return actions call onBack directly, with no connectivity check.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.NewComplaintStepOneBottomBar
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepThree.NewComplaintStepThreeBottomBar
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintStepTwoBottomBar

internal class BottomBarContent(
    private val connectivityState: State<Boolean>,
    private val onBack: () -> Unit,
    private val viewModel: NewComplaintViewModel,
    private val activeStep: MutableState<NewComplaintStep>,
    private val state: State<NewComplaintsState>,
    private val showNoInternetDialog: MutableState<Boolean>,
    private val index: MutableIntState,
) {
    @Composable
    operator fun invoke() {
        when (activeStep.value) {
            // Next is enabled only when state reports canProceedToStep2; clicking it while online
            // moves index by one, for example from 0 to 1.
            NewComplaintStep.COMPLAINT_TYPE -> {
                NewComplaintStepOneBottomBar(
                    enabled = state.value.canProceedToStep2,
                    onNextClick = {
                        advanceToNextStep(connectivityState, showNoInternetDialog, index)
                    },
                    onBackClick = onBack,
                )
            }
            NewComplaintStep.PRODUCT_CHOICE -> {
                // Next stays disabled until at least one complaint position has been added.
                NewComplaintStepTwoBottomBar(
                    enabled = state.value.newComplaintPositions.isNotEmpty(),
                    isReturnVisible = true,
                    onNextClick = {
                        advanceToSummary(viewModel, connectivityState, showNoInternetDialog, index)
                    },
                    onBackClick = onBack,
                )
            }
            NewComplaintStep.SUMMARY -> {
                // The summary bar takes no enabled flag, so sending is gated only by connectivity.
                NewComplaintStepThreeBottomBar(
                    onSendClick = {
                        sendComplaintOrShowDialog(viewModel, connectivityState, showNoInternetDialog)
                    },
                    onReturnClick = onBack,
                )
            }
        }
    }

    companion object {
        /**
         * When offline, index is left unchanged and only the dialog flag turns true, so tapping
         * again after reconnecting advances normally.
         */
        private fun advanceToNextStep(
            connectivityState: State<Boolean>,
            showNoInternetDialog: MutableState<Boolean>,
            index: MutableIntState,
        ) {
            if (!connectivityState.value) {
                showNoInternetDialog.value = true
            } else {
                index.value += 1
            }
        }

        private fun advanceToSummary(
            viewModel: NewComplaintViewModel,
            connectivityState: State<Boolean>,
            showNoInternetDialog: MutableState<Boolean>,
            index: MutableIntState,
        ) {
            if (!connectivityState.value) {
                showNoInternetDialog.value = true
            } else {
                // Sections are prepared first and index moves afterwards; when offline, neither
                // happens.
                viewModel.prepareStep3Sections()
                index.value += 1
            }
        }

        private fun sendComplaintOrShowDialog(
            viewModel: NewComplaintViewModel,
            connectivityState: State<Boolean>,
            showNoInternetDialog: MutableState<Boolean>,
        ) {
            if (!connectivityState.value) {
                showNoInternetDialog.value = true
            } else {
                viewModel.sendComplaint()
            }
        }
    }
}
