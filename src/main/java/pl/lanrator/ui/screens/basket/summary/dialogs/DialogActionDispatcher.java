package pl.lanrator.ui.screens.basket.summary.dialogs;

import kotlin.jvm.functions.Function0;

/**
 * Wraps a single Function0 action for nine dialog buttons, so each call site must pass the variant
 * matching its button.
 */
public final class DialogActionDispatcher implements Function0 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final Function0 action;

    public DialogActionDispatcher(Function0 function0, int i) {
        this.variant = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 to 7 are explicit, and any value from 8 upward runs the approve dialog's
        // dismiss body.
        switch (this.variant) {
            case 0:
                return AssortmentAddCommentsDialogKt$AssortmentAddCommentsDialog$1$2.dismiss(this.action);
            case 1:
                return BasketChangedDialogKt$BasketChangedDialog$2.invokeOnCopy(this.action);
            case 2:
                return CashPaymentDialogKt$CashPaymentDialog$2.invokeOnDismiss(this.action);
            case 3:
                // Variants 3 and 4 share one dialog but run its top and bottom button bodies
                // respectively.
                return OrderSendNotCompleteDialogKt$OrderSendNotCompleteDialog$5.runTopButtonAction(this.action);
            case 4:
                return OrderSendNotCompleteDialogKt$OrderSendNotCompleteDialog$5.runBottomButtonAction(this.action);
            case 5:
                return PromotionDeadlinePassedDialogKt$PromotionDeadlinePassedDialog$3.runBackAction(this.action);
            case 6:
                return PromotionDeadlinePassedDialogKt$PromotionDeadlinePassedDialog$3.runDismissAction(this.action);
            case 7:
                return SendOrderInformationDialogKt$SendOrderInformationDiaog$3.runOnApprove(this.action);
            default:
                return SendOrderInformationDialogKt$SendOrderInformationDiaog$3.runOnDismiss(this.action);
        }
    }
}
