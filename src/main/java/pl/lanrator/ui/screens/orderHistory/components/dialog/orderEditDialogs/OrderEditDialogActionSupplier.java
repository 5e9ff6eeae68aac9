package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs;

import kotlin.jvm.functions.Function0;

/**
 * Dispatches a caller-supplied callback to one of the order-edit dialogs, chosen by $id.
 */
public final class OrderEditDialogActionSupplier implements Function0 {
    public final Function0 action;
    public final int $id;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // These ids are not aligned with those in OrderEditDialogLambdaSupplier; for example 2
        // here is the cancel-confirmation callback there too, but 3 onward diverge, so ids must
        // not be shared between the two classes.
        switch (this.$id) {
            case 0:
                return OrderApprovingChangesDialogKt$OrderApprovingChangesDialog$2.invokeCallback(this.action);
            case 1:
                return OrderApprovingChangesDialogKt$OrderApprovingChangesDialog$3.invokeCallback(this.action);
            case 2:
                return OrderCancelConfirmationDialogKt$OrderCancelConfirmationDialog$2.invokeCallback(this.action);
            case 3:
                return OrderCancelDialogKt$OrderCancelDialog$3.invokeCallback(this.action);
            case 4:
                return OrderCancelDialogKt$OrderCancelDialog$4.invokeCallback(this.action);
            case 5:
                return OrderCancelErrorDialogKt$OrderCancelErrorDialog$2.invokeCallback(this.action);
            case 6:
                return OrderChangesNotIntroducedDialogKt$OrderChangesNotIntroducedDialog$2.invokeCallback(this.action);
            case 7:
                return OrderChangesNotIntroducedDialogKt$OrderChangesNotIntroducedDialog$3.invokeCallback(this.action);
            case 8:
                return OrderChangesNotSaveDialogKt$OrderChangesNotSaveDialog$2.invokeCallback(this.action);
            case 9:
                return OrderChangesNotSaveDialogKt$OrderChangesNotSaveDialog$3.invokeCallback(this.action);
            case 10:
                return OrderChangesNotSaveDialogKt$OrderChangesNotSaveDialog$4.invokeCallback(this.action);
            case 11:
                return OrderEditingConfirmationDialogKt$OrderEditingConfirmationDialog$2.invokeCallback(this.action);
            case 12:
                return OrderEditingErrorDialogKt$OrderEditingErrorDialog$2.invokeCallback(this.action);
            case 13:
                return OrderEditingImpossibleLockedDialogKt$OrderEditingImposibleLockedDialog$3.invokeCallback(this.action);
            case 14:
                return OrderEditingInformationDialogKt$OrderEditingInformationDialog$3.invokeCallback(this.action);
            case 15:
                return OrderEditingNotPossibleDialogKt$OrderEditingNotPossibleDialog$2.invokeCallback(this.action);
            case 16:
                return OrderLogisticMinimumNotMetDialogKt$OrderLogisticMinimumNotMetDialog$2.invokeCallback(this.action);
            case 17:
                return OrderProductDeleteDialogKt$OrderProductDeleteDialog$2.invokeCallback(this.action);
            case 18:
                return OrderProductDeleteDialogKt$OrderProductDeleteDialog$3.invokeCallback(this.action);
            case 19:
                return OrderProductDeleteWithBudgetDialogKt$OrderProductDeleteWithBudgetDialog$7.invokeCallback(this.action);
            case 20:
                return OrderProductDeleteWithPromotionsDialogKt$OrderProductDeleteWithPromotionsDialog$4.invokeCallback(this.action);
            // Every id outside 0 to 20 reaches the user-not-active callback.
            default:
                return OrderUserNotActiveDialogKt$OrderUserNotActiveDialog$2.invokeCallback(this.action);
        }
    }

    public OrderEditDialogActionSupplier(Function0 function0, int i) {
        this.$id = i;
        this.action = function0;
    }
}
