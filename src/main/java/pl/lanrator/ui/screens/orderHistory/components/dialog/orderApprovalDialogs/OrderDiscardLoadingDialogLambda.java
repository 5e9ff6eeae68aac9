package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps one fixed lambda (the preview's no-op, {}) and holds no state, so every instance behaves the same.
 */
public final class OrderDiscardLoadingDialogLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
