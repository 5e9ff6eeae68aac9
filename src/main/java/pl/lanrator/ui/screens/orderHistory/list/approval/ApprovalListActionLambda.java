package pl.lanrator.ui.screens.orderHistory.list.approval;
import pl.lanrator.domain.services.OrderApproveStep;
import pl.lanrator.domain.services.OrderApproveState;
import pl.lanrator.domain.services.OrderApproveProcess;
import kotlin.Unit;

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
                ((OrderApprovalListViewModel) this.model).uncheckAll();
                return Unit.INSTANCE;
            case 1:
                ((OrderApprovalListViewModel) this.model).checkAll();
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 3 belong to a different content block than 0, 1 and the default.
                // OrderApproveState's other arguments are its defaults.
                ((OrderApprovalListViewModel) this.model).approveMoveToState(new OrderApproveState(false, OrderApproveStep.Confirm, OrderApproveProcess.Reject, null, null, false, false, false, false, 1));
                return Unit.INSTANCE;
            case 3:
                // OrderApproveState's other arguments are its defaults.
                ((OrderApprovalListViewModel) this.model).approveMoveToState(new OrderApproveState(false, OrderApproveStep.Confirm, OrderApproveProcess.Approve, null, null, false, false, false, false, 1));
                return Unit.INSTANCE;
            default:
                // The check-all link's click: the action paired with its label.
                ((Function0) ((Pair) this.model).getSecond()).invoke();
                return Unit.INSTANCE;
        }
    }
}
