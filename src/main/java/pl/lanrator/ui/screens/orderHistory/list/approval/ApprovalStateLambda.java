/*
 * Routes five one-argument functions through one class by kind. Kind 0 hands a ContentDrawScope to
 * the approval screen's drawTopDivider. Kinds 1 to 4 hand an OrderApprovalListState to the helpers
 * markLoading, clearLoading, startLoading and stopLoading. Each branch returns the helper's result
 * unchanged.
 */
package pl.lanrator.ui.screens.orderHistory.list.approval;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function1;

public final class ApprovalStateLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;

    public ApprovalStateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return OrderApprovalListScreen$Content$4.drawTopDivider((ContentDrawScope) arg);
            case 1:
                // Kinds 1 and 2 call helpers on one view-model class and kinds 3 and 4 call
                // helpers on the refreshData one, so kind also picks which of those two classes is
                // used.
                return OrderApprovalListViewModel$1.markLoading((OrderApprovalListState) arg);
            case 2:
                return OrderApprovalListViewModel$1.clearLoading((OrderApprovalListState) arg);
            case 3:
                return OrderApprovalListViewModel$refreshData$1.startLoading((OrderApprovalListState) arg);
            default:
                return OrderApprovalListViewModel$refreshData$1.stopLoading((OrderApprovalListState) arg);
        }
    }
}
