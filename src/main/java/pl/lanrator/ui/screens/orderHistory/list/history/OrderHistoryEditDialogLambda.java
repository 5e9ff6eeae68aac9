/*
 * Exposes a fixed action on the order-history list view model as a no-argument Function0, picked
 * by kind. Each call reads the edit header from the model's current edit state at invoke time, not
 * at construction, so it acts on whatever header is current then. Kinds 0, 1 and 3 to 8 all call
 * editMoveTo with a null step and process; kind 2 and the default branch differ.
 */
package pl.lanrator.ui.screens.orderHistory.list.history;

import pl.lanrator.domain.services.EditProcess;
import pl.lanrator.domain.services.EditStep;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListEditDialogsKt;
import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListViewModel;

public final class OrderHistoryEditDialogLambda implements Function0 {
    public final int kind;
    public final OrderHistoryListViewModel model;

    public OrderHistoryEditDialogLambda(OrderHistoryListViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // If getEditState().getValue() returns null, getHeader throws NullPointerException
                // before editMoveTo runs; the same holds in every branch.
                model.editMoveTo(null, null, model.getEditState().getValue().getHeader());
                return Unit.INSTANCE;
            case 1:
                model.editMoveTo(null, null, model.getEditState().getValue().getHeader());
                return Unit.INSTANCE;
            case 2:
                // Of the cases shown, this is the only one that moves the edit on (the cancel
                // confirmed); the rest close a dialog (the edit moved to no step) or hide.
                model.editMoveTo(EditStep.Confirmed, EditProcess.Cancel, model.getEditState().getValue().getHeader());
                return Unit.INSTANCE;
            case 3:
                model.editMoveTo(null, null, model.getEditState().getValue().getHeader());
                return Unit.INSTANCE;
            case 4:
                model.editMoveTo(null, null, model.getEditState().getValue().getHeader());
                return Unit.INSTANCE;
            case 5:
                model.editMoveTo(null, null, model.getEditState().getValue().getHeader());
                return Unit.INSTANCE;
            case 6:
                model.editMoveTo(null, null, model.getEditState().getValue().getHeader());
                return Unit.INSTANCE;
            case 7:
                model.editMoveTo(null, null, model.getEditState().getValue().getHeader());
                return Unit.INSTANCE;
            case 8:
                model.editMoveTo(null, null, model.getEditState().getValue().getHeader());
                return Unit.INSTANCE;
            // Kind 9 is the first value to get here, as does any negative kind; it calls
            // onHideCancelOrder with the current header instead of editMoveTo.
            default:
                model.onHideCancelOrder(model.getEditState().getValue().getHeader());
                return Unit.INSTANCE;
        }
    }
}
