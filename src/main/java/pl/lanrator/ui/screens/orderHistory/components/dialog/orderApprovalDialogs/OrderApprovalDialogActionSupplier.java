package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs;

import kotlin.jvm.functions.Function0;

/**
 * Shares one class across many dialog callbacks; $id selects the target and action is the callback
 * passed on to it.
 */
public final class OrderApprovalDialogActionSupplier implements Function0 {
    public final Function0 action;
    public final int $id;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 16 map to fixed dialog callbacks in this order, so inserting a case renumbers
        // every later one and breaks existing call sites.
        switch (this.$id) {
            case 0:
                return EditInformationDialogKt$EditInformationDialog$4.invokeCallback(this.action);
            case 1:
                return OrderChangesWereNotRecordedDialogKt$OrderChangesWereNotRecordedDialog$5.invokeCallback(this.action);
            case 2:
                return OrderChangesWereNotRecordedDialogKt$OrderChangesWereNotRecordedDialog$6.invokeCallback(this.action);
            case 3:
                return OrderChangesWereNotRecordedDialogKt$OrderChangesWereNotRecordedDialog$7.invokeCallback(this.action);
            case 4:
                return OrderConfirmationDialogKt$OrderConfirmationDialog$4.invokeCallback(this.action);
            case 5:
                return OrderConfirmationDialogKt$OrderConfirmationDialog$5.invokeCallback(this.action);
            case 6:
                return OrderConfirmationErrorDialogKt$OrderConfirmationErrorDialog$5.invokeCallback(this.action);
            case 7:
                return OrderConfirmedDialogKt$OrderConfirmedDialog$4.invokeCallback(this.action);
            case 8:
                return OrderDiscardWasSuccessfulDialogKt$OrderDiscardWasSuccessfulDialog$4.invokeCallback(this.action);
            case 9:
                return OrderDiscardingDialogKt$OrderDiscardingDialog$4.invokeCallback(this.action);
            case 10:
                return OrderDiscardingDialogKt$OrderDiscardingDialog$5.invokeCallback(this.action);
            case 11:
                return OrderDiscardingErrorDialogKt$OrderDiscardingErrorDialog$5.invokeCallback(this.action);
            case 12:
                return OrderEditionFailedDialogKt$OrderEditionFailedDialog$4.invokeCallback(this.action);
            case 13:
                return OrderEditionLackOfActivityDialogKt$OrderEditionLackOfActivityDialog$4.invokeCallback(this.action);
            case 14:
                return OrderEditionSuccessfulDialogKt$OrderEditionSuccessfulDialog$4.invokeCallback(this.action);
            case 15:
                return OrderQuestioningToApplyChangesDialogKt$OrderQuestioningToApplyChangesDialog$4.invokeCallback(this.action);
            case 16:
                return OrderQuestioningToApplyChangesDialogKt$OrderQuestioningToApplyChangesDialog$5.invokeCallback(this.action);
            // Every id outside 0 to 16, including negative ones, reaches the prices-and-benefits
            // callback, so a mistyped id fails silently.
            default:
                return PricesAndBenefitsDialogKt$PricesAndBenefitsDialog$3.invokeCallback(this.action);
        }
    }

    /**
     * $id is stored before action, but both are final and set once, so the order has no effect.
     */
    public OrderApprovalDialogActionSupplier(Function0 function0, int i) {
        this.$id = i;
        this.action = function0;
    }
}
