package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs;

import kotlin.jvm.functions.Function0;

/**
 * Wraps one fixed lambda and holds no state, so every instance behaves the same.
 */
public final class OrderDiscardLoadingDialogLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$OrderDiscardLoadingDialogKt$lambda$848155707$1.lambda$848155707$lambda$0();
    }
}
