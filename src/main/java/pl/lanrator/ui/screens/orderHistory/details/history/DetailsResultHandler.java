/*
 * A result handler that routes a single argument into view-model state changes or a MutableState,
 * chosen by an integer variant. Variants 0 and 1 set the approve state or enter edit mode. The
 * operation variants hand OrderResult cases either to helper functions or to direct
 * approveMoveToState and editMoveToState calls. Any other variant stores an OrderHistoryDocument.
 * Each direct call reads the view model's current edit and approve values when it runs and copies
 * the fields it does not change.
 */
package pl.lanrator.ui.screens.orderHistory.details.history;
import pl.lanrator.domain.services.OrderApproveStep;
import pl.lanrator.domain.services.EditStep;
import pl.lanrator.domain.services.EditProcess;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.order.history.OrderHeader;
import pl.lanrator.domain.services.OrderApproveState;
import pl.lanrator.domain.services.OrderHistoryService;

public final class DetailsResultHandler implements Function1 {
    public final int variant;
    /**
     * This is an OrderHistoryDetailsViewModel for variants 0 to 13 and a MutableState for every
     * other value; a mismatch fails at the cast.
     */
    public final Object target;

    public DetailsResultHandler(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants come in pairs per operation: confirm 2 and 3, reject 4 and 5, update amounts 6
        // and 7, cancel 8 to 10, save 11 to 13. Variant 10 takes FailureEditLocked and 13 takes
        // FailureImpossible instead of a plain Failure.
        // Handlers without a declaration of their own are the Kotlin ones inlined; arguments their
        // editMoveToState/approveMoveToState calls leave out are the view model's defaults, its current states'.
        switch (this.variant) {
            case 0:
                ((OrderHistoryDetailsViewModel) this.target).approveMoveToState((OrderApproveState) obj);
                return Unit.INSTANCE;
            case 1:
            {
                // enterEditMode ignores the header: editMoveToState(true, null) with the rest defaulted.
                OrderHeader header = (OrderHeader) obj;
                OrderHistoryDetailsViewModel model = (OrderHistoryDetailsViewModel) this.target;
                OrderHistoryDetailsViewModel.EditState edit = model.getEdit().getValue();
                // Only enabled and step change: enabled becomes true and step becomes null, while
                // process and failure are kept and the three trailing flags are reset to false.
                model.editMoveToState(true, null, edit.getProcess(), edit.getFailure(), false, false, false);
                return Unit.INSTANCE;
            }
            case 2:
                // Confirm results go to the ApproveConfirmOrder.Companion helpers, together with
                // the view model and the typed result.
                ApproveConfirmOrder.Companion.onConfirmSuccess((OrderHistoryDetailsViewModel) this.target, (OrderHistoryService.OrderResult.Success) obj);
                return Unit.INSTANCE;
            case 3:
                ApproveConfirmOrder.Companion.onConfirmFailure((OrderHistoryDetailsViewModel) this.target, (OrderHistoryService.OrderResult.Failure) obj);
                return Unit.INSTANCE;
            case 4:
            {
                OrderHistoryDetailsViewModel model = (OrderHistoryDetailsViewModel) this.target;
                OrderApproveState approve = model.getApprove().getValue();
                // Reject success changes only the step, to Success. Enabled, process, position,
                // failure and shouldPop are copied, and the last argument comes from the edit
                // state's askDeleteBudget rather than from the approve state.
                model.approveMoveToState(approve.getEnabled(), OrderApproveStep.Success, approve.getProcess(), approve.getPosition(), approve.getFailure(), approve.getShouldPop(), model.getEdit().getValue().getAskDeleteBudget());
                return Unit.INSTANCE;
            }
            case 5:
            {
                OrderHistoryDetailsViewModel model = (OrderHistoryDetailsViewModel) this.target;
                OrderApproveState approve = model.getApprove().getValue();
                // This is the same copy as the success case but with step Failure. The failure
                // argument is the approve state's previous failure; the Failure result itself is
                // not read.
                model.approveMoveToState(approve.getEnabled(), OrderApproveStep.Failure, approve.getProcess(), approve.getPosition(), approve.getFailure(), approve.getShouldPop(), model.getEdit().getValue().getAskDeleteBudget());
                return Unit.INSTANCE;
            }
            case 6:
                OrderHistoryDetailsViewModelKt.onUpdateSuccess((OrderHistoryDetailsViewModel) this.target, (OrderHistoryService.OrderResult.Success) obj);
                return Unit.INSTANCE;
            case 7:
                OrderHistoryDetailsViewModelKt.onUpdateFailure((OrderHistoryDetailsViewModel) this.target, (OrderHistoryService.OrderResult.Failure) obj);
                return Unit.INSTANCE;
            case 8:
                // The cancel outcomes go to the OrderHistoryDetailsViewModelKt helpers with the
                // view model and the typed result.
                OrderHistoryDetailsViewModelKt.onCancelSuccess((OrderHistoryDetailsViewModel) this.target, (OrderHistoryService.OrderResult.Success) obj);
                return Unit.INSTANCE;
            case 9:
                OrderHistoryDetailsViewModelKt.onCancelFailure((OrderHistoryDetailsViewModel) this.target, (OrderHistoryService.OrderResult.Failure) obj);
                return Unit.INSTANCE;
            case 10:
                // The locked case is its own result type, so passing a plain Failure here fails at
                // the cast.
                OrderHistoryDetailsViewModelKt.onCancelLocked((OrderHistoryDetailsViewModel) this.target, (OrderHistoryService.OrderResult.FailureEditLocked) obj);
                return Unit.INSTANCE;
            case 11:
            {
                OrderHistoryDetailsViewModel model = (OrderHistoryDetailsViewModel) this.target;
                // Save success leaves edit mode (enabled false) with step Success and process
                // Save, and keeps the previous failure.
                model.editMoveToState(false, EditStep.Success, EditProcess.Save, model.getEdit().getValue().getFailure(), false, false, false);
                return Unit.INSTANCE;
            }
            case 12:
            {
                OrderHistoryDetailsViewModel model = (OrderHistoryDetailsViewModel) this.target;
                // Save failure also leaves edit mode, but stores the throwable carried by the
                // Failure result as the new failure.
                model.editMoveToState(false, EditStep.Failure, EditProcess.Save, ((OrderHistoryService.OrderResult.Failure) obj).getThrowable(), false, false, false);
                return Unit.INSTANCE;
            }
            case 13:
            {
                OrderHistoryDetailsViewModel model = (OrderHistoryDetailsViewModel) this.target;
                // The previous failure is kept rather than taken from the result, so any earlier
                // throwable stays visible.
                model.editMoveToState(false, EditStep.FailureImpossible, EditProcess.Save, model.getEdit().getValue().getFailure(), false, false, false);
                return Unit.INSTANCE;
            }
            default:
                ((MutableState) this.target).setValue((OrderHistoryDocument) obj);
                return Unit.INSTANCE;
        }
    }
}
