package pl.lanrator.ui.screens.complaints.newComplaint.components.alert;

import kotlin.jvm.functions.Function0;

// Kotlin lambdas: NewComplaintDeleteProductDialogKt$NewComplaintDeleteProductDialog$4/$5,
// NewComplaintErrorWhileSendingDialogKt$NewComplaintErrorWhileSendingDialog$3,
// NewComplaintNotSentDialogKt$NewComplaintNotSentDialog$5/$6,
// NewComplaintSentDialogKt$NewComplaintSentDialog$3,
// NewComplaintWithDocumentDialogKt$NewComplaintWithDocumentDialog$4
public final class AlertDialogActionDispatcher implements Function0 {
    public final int selector;
    public final Function0 action;

    /**
     * The selector picks which dialog callback runs; any value outside 0 to 5 falls through to the
     * document dialog confirm.
     */
    public AlertDialogActionDispatcher(Function0 function0, int n) {
        this.selector = n;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Each case passes the same stored action to a different wrapper, so swapping two selector
        // numbers swaps which dialog behaviour a button gets.
        switch (this.selector) {
            case 0: {
                return NewComplaintDeleteProductDialogKt$NewComplaintDeleteProductDialog$4.runCallback(
                        this.action);
            }
            case 1: {
                return NewComplaintDeleteProductDialogKt$NewComplaintDeleteProductDialog$5.runCallback(
                        this.action);
            }
            case 2: {
                return NewComplaintErrorWhileSendingDialogKt$NewComplaintErrorWhileSendingDialog$3.runOnConfirm(
                        this.action);
            }
            case 3: {
                return NewComplaintNotSentDialogKt$NewComplaintNotSentDialog$5.invokeConfirmCallback(
                        this.action);
            }
            case 4: {
                return NewComplaintNotSentDialogKt$NewComplaintNotSentDialog$6.invokeRejectCallback(
                        this.action);
            }
            case 5: {
                return NewComplaintSentDialogKt$NewComplaintSentDialog$3.runOnConfirm(this.action);
            }
        }
        // Reached for selector 6 and for every other unlisted value, including negative ones.
        return NewComplaintWithDocumentDialogKt$NewComplaintWithDocumentDialog$4.invokeOnConfirm(
                this.action);
    }
}
