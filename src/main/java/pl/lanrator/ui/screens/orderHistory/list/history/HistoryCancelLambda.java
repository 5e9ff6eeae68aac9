/*
 * Handles a cancel order's outcomes for the order history list. Kinds 0 to 3 each take one
 * OrderHistoryService.OrderResult variant and move the view model's edit flow to the matching
 * EditStep under EditProcess.Cancel. Any other kind stores its Boolean argument in a MutableState.
 * The model field holds the view model for kinds 0 to 3 and the state holder otherwise, so kind
 * and model must be paired at construction. Each branch casts its argument to the one variant it
 * handles, so any other variant throws ClassCastException.
 */
package pl.lanrator.ui.screens.orderHistory.list.history;
import pl.lanrator.domain.services.EditStep;
import pl.lanrator.domain.services.EditProcess;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import pl.lanrator.domain.services.OrderHistoryService;

public final class HistoryCancelLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    /**
     * Typed as Object because it holds either an OrderHistoryListViewModel or a MutableState,
     * depending on kind.
     */
    public final Object model;

    public HistoryCancelLambda(Object model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // CancelOrderAction's result handlers move the cancel to their step; the header is
                // editMoveTo's default, the current edit state's.
                OrderHistoryService.OrderResult.Success result = (OrderHistoryService.OrderResult.Success) arg;
                OrderHistoryListViewModel model = (OrderHistoryListViewModel) this.model;
                model.editMoveTo(EditStep.Success, EditProcess.Cancel, model.getEditState().getValue().getHeader());
                return Unit.INSTANCE;
            case 1:
                OrderHistoryService.OrderResult.Failure result1 = (OrderHistoryService.OrderResult.Failure) arg;
                OrderHistoryListViewModel model1 = (OrderHistoryListViewModel) this.model;
                model1.editMoveTo(EditStep.Failure, EditProcess.Cancel, model1.getEditState().getValue().getHeader());
                return Unit.INSTANCE;
            case 2:
                OrderHistoryService.OrderResult.FailureImpossible result2 = (OrderHistoryService.OrderResult.FailureImpossible) arg;
                OrderHistoryListViewModel model2 = (OrderHistoryListViewModel) this.model;
                model2.editMoveTo(EditStep.FailureImpossible, EditProcess.Cancel, model2.getEditState().getValue().getHeader());
                return Unit.INSTANCE;
            case 3:
                OrderHistoryService.OrderResult.FailureEditLocked result3 = (OrderHistoryService.OrderResult.FailureEditLocked) arg;
                OrderHistoryListViewModel model3 = (OrderHistoryListViewModel) this.model;
                // A FailureEditLocked result maps to EditStep.FailureLockedEdit; the two names put
                // their words in a different order.
                model3.editMoveTo(EditStep.FailureLockedEdit, EditProcess.Cancel, model3.getEditState().getValue().getHeader());
                return Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) arg).booleanValue();
                ((MutableState) this.model).setValue(Boolean.valueOf(booleanValue));
                return Unit.INSTANCE;
        }
    }
}
