package pl.lanrator.ui.screens.orderHistory.list.approval;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * model is a view model for kinds 0 to 3 and a Pair for the rest; mismatched pairs of model and
 * kind fail with ClassCastException at invoke.
 */
public final class ApprovalListActionLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Object model;

    public ApprovalListActionLambda(Object model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OrderApprovalListScreen$Content$2$4$1.uncheckAllItems((OrderApprovalListViewModel) this.model);
            case 1:
                return OrderApprovalListScreen$Content$2$4$1.checkAllItems((OrderApprovalListViewModel) this.model);
            case 2:
                // Kinds 2 and 3 belong to a different content block than 0, 1 and the default.
                return OrderApprovalListScreen$Content$4.rejectOrderConfirm((OrderApprovalListViewModel) this.model);
            case 3:
                return OrderApprovalListScreen$Content$4.approveOrderConfirm((OrderApprovalListViewModel) this.model);
            default:
                return OrderApprovalListScreen$Content$2$4$1.runPairAction((Pair) this.model);
        }
    }
}
