/*
 * Turns a callback and an OrderApproveState into a zero-argument action, with kind picking which
 * of fifteen helpers in OrderHistoryApproveDialogsKt runs. Each branch passes the same two fields
 * in the same order, callback first, and returns the helper's result unchanged. Nothing is
 * computed here.
 */
package pl.lanrator.ui.screens.orderHistory.details.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.lanrator.domain.services.OrderApproveState;
import pl.lanrator.ui.screens.orderHistory.details.dialogs.OrderHistoryApproveDialogsKt;

public final class ApproveDialogAction implements Function0 {
    public final int kind;
    /**
     * Handed unchanged to whichever helper is chosen; this class never calls it itself.
     */
    public final Function1 callback;
    public final OrderApproveState state;

    /**
     * kind is not range-checked: 0 to 13 select a specific case, and anything else, for example 14
     * or 20, reaches the default helper.
     */
    public ApproveDialogAction(Function1 function1, OrderApproveState orderApproveState, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.state = orderApproveState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind is final, so each instance always runs the same helper; the choice is fixed at
        // construction.
        switch (this.kind) {
            case 0:
                return OrderHistoryApproveDialogsKt.f(this.callback, this.state);
            case 1:
                return OrderHistoryApproveDialogsKt.b(this.callback, this.state);
            case 2:
                return OrderHistoryApproveDialogsKt.t(this.callback, this.state);
            case 3:
                return OrderHistoryApproveDialogsKt.l(this.callback, this.state);
            case 4:
                return OrderHistoryApproveDialogsKt.k(this.callback, this.state);
            case 5:
                return OrderHistoryApproveDialogsKt.d(this.callback, this.state);
            case 6:
                return OrderHistoryApproveDialogsKt.o(this.callback, this.state);
            case 7:
                return OrderHistoryApproveDialogsKt.s(this.callback, this.state);
            case 8:
                return OrderHistoryApproveDialogsKt.i(this.callback, this.state);
            case 9:
                return OrderHistoryApproveDialogsKt.q(this.callback, this.state);
            case 10:
                return OrderHistoryApproveDialogsKt.u(this.callback, this.state);
            case 11:
                return OrderHistoryApproveDialogsKt.g(this.callback, this.state);
            case 12:
                return OrderHistoryApproveDialogsKt.j(this.callback, this.state);
            case 13:
                return OrderHistoryApproveDialogsKt.m(this.callback, this.state);
            // Reached by 14 and by any value outside 0 to 13, so a new helper needs an explicit
            // case rather than reusing this default.
            default:
                return OrderHistoryApproveDialogsKt.p(this.callback, this.state);
        }
    }
}
