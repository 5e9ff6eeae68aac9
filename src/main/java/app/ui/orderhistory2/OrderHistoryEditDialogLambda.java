package app.ui.orderhistory2;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListEditDialogsKt;
import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListViewModel;

/**
 * One Function0 covers ten dialog actions on the same view model; kind selects which action runs.
 */
public final class OrderHistoryEditDialogLambda implements Function0 {
    public final int kind;
    public final OrderHistoryListViewModel model;

    public OrderHistoryEditDialogLambda(OrderHistoryListViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Values 0 through 8 each map to one action, and anything else, including out-of-range
        // values, runs hideCancelOrder.
        switch (kind) {
            case 0:
                return OrderHistoryListEditDialogsKt.dismissEditingErrorDialog(model);
            case 1:
                return OrderHistoryListEditDialogsKt.dismissErrorDialog(model);
            case 2:
                // Of the cases shown, this is the only one named as a confirm action; the rest
                // dismiss or hide.
                return OrderHistoryListEditDialogsKt.confirmCancelMove(model);
            case 3:
                return OrderHistoryListEditDialogsKt.dismissCancelDialog(model);
            case 4:
                return OrderHistoryListEditDialogsKt.dismissInformationDialog(model);
            case 5:
                return OrderHistoryListEditDialogsKt.dismissCancelErrorDialog(model);
            case 6:
                return OrderHistoryListEditDialogsKt.dismissConfirmationDialog(model);
            case 7:
                return OrderHistoryListEditDialogsKt.dismissNotPossibleDialog(model);
            case 8:
                return OrderHistoryListEditDialogsKt.dismissLockedDialog(model);
            default:
                return OrderHistoryListEditDialogsKt.hideCancelOrder(model);
        }
    }
}
