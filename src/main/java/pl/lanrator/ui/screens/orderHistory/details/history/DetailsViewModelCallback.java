/*
 * A callback that moves the details view model's edit or approve flow to a new step, chosen by the
 * variant. It reads the current edit and approve values once per call and copies every field it
 * does not change, so each call replaces only the step and, for approve, the process. Variant 0
 * and any value outside 1 to 5 move edit to ChangesNotSaved. Variants 1 and 4 start an approve
 * confirmation, 2 and 5 start a reject confirmation, and 3 clears the shopping-list-exists flag.
 */
package pl.lanrator.ui.screens.orderHistory.details.history;
import pl.lanrator.domain.services.OrderApproveStep;
import pl.lanrator.domain.services.OrderApproveState;
import pl.lanrator.domain.services.OrderApproveProcess;
import pl.lanrator.domain.services.EditStep;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DetailsViewModelCallback implements Function0 {
    public final int variant;
    public final OrderHistoryDetailsViewModel viewModel;

    public DetailsViewModelCallback(OrderHistoryDetailsViewModel orderHistoryDetailsViewModel, int i) {
        this.variant = i;
        this.viewModel = orderHistoryDetailsViewModel;
    }

    @Override
    public final Object invoke() {
        // Arguments the Kotlin calls leave out are the view model's defaults: its current states'.
        OrderHistoryDetailsViewModel.EditState edit = this.viewModel.getEdit().getValue();
        // Both values are read before the switch, so a change made by one branch is not seen by
        // the other read in the same call.
        OrderApproveState approve = this.viewModel.getApprove().getValue();
        switch (this.variant) {
            case 0:
                // The step becomes ChangesNotSaved, while enabled, process and failure are kept
                // and the three flags are set to false.
                this.viewModel.editMoveToState(edit.getEnabled(), EditStep.ChangesNotSaved, edit.getProcess(), edit.getFailure(), false, false, false);
                return Unit.INSTANCE;
            case 1:
                // Only the step and process change; the last argument is taken from the edit
                // state's askDeleteBudget, not from the approve state.
                this.viewModel.approveMoveToState(approve.getEnabled(), OrderApproveStep.Confirm, OrderApproveProcess.Approve, approve.getPosition(), approve.getFailure(), approve.getShouldPop(), edit.getAskDeleteBudget());
                return Unit.INSTANCE;
            case 2:
                this.viewModel.approveMoveToState(approve.getEnabled(), OrderApproveStep.Confirm, OrderApproveProcess.Reject, approve.getPosition(), approve.getFailure(), approve.getShouldPop(), edit.getAskDeleteBudget());
                return Unit.INSTANCE;
            case 3:
                // This branch does not use the values read above.
                this.viewModel.clearShoppingListExistsFlag();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.approveMoveToState(approve.getEnabled(), OrderApproveStep.Confirm, OrderApproveProcess.Approve, approve.getPosition(), approve.getFailure(), approve.getShouldPop(), edit.getAskDeleteBudget());
                return Unit.INSTANCE;
            case 5:
                this.viewModel.approveMoveToState(approve.getEnabled(), OrderApproveStep.Confirm, OrderApproveProcess.Reject, approve.getPosition(), approve.getFailure(), approve.getShouldPop(), edit.getAskDeleteBudget());
                return Unit.INSTANCE;
            default:
                this.viewModel.editMoveToState(edit.getEnabled(), EditStep.ChangesNotSaved, edit.getProcess(), edit.getFailure(), false, false, false);
                return Unit.INSTANCE;
        }
    }
}
