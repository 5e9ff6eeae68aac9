package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the stateless lambdas of the order-edit dialogs, selected by $id.
 */
public final class OrderEditDialogLambdaSupplier implements Function0 {
    public final int $id;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Several dialogs own two or three consecutive ids, such as 9 to 11 for the
        // changes-not-saved dialog, so the numbering depends on how many lambdas each dialog has.
        switch (this.$id) {
            case 0:
                return ComposableSingletons$OrderApprovingChangesDialogKt$1.lambda$1263723408$lambda$0();
            case 1:
                return ComposableSingletons$OrderApprovingChangesDialogKt$1.lambda$1263723408$lambda$1();
            case 2:
                return ComposableSingletons$OrderCancelConfirmationDialogKt$lambda$1249457128$1.lambda$1249457128$lambda$0();
            case 3:
                return ComposableSingletons$OrderCancelDialogKt$1.lambda$1639203386$lambda$0();
            case 4:
                return ComposableSingletons$OrderCancelDialogKt$1.lambda$1639203386$lambda$1();
            case 5:
                return ComposableSingletons$OrderCancelErrorDialogKt$lambda$246717694$1.lambda$246717694$lambda$0();
            case 6:
                return ComposableSingletons$OrderCancelingLoadingDialogKt$lambda$1903768862$1.lambda$1903768862$lambda$0();
            case 7:
                return ComposableSingletons$OrderChangesNotIntroducedDialogKt$1.lambda$184988667$lambda$0();
            case 8:
                return ComposableSingletons$OrderChangesNotIntroducedDialogKt$1.lambda$184988667$lambda$1();
            case 9:
                return ComposableSingletons$OrderChangesNotSaveDialogKt$1.lambda$1250153092$lambda$0();
            case 10:
                return ComposableSingletons$OrderChangesNotSaveDialogKt$1.lambda$1250153092$lambda$1();
            case 11:
                return ComposableSingletons$OrderChangesNotSaveDialogKt$1.lambda$1250153092$lambda$2();
            case 12:
                return ComposableSingletons$OrderEditingConfirmationDialogKt$lambda$132302046$1.lambda$132302046$lambda$0();
            case 13:
                return ComposableSingletons$OrderEditingErrorDialogKt$3.lambda$190357050$lambda$0();
            case 14:
                return ComposableSingletons$OrderEditingInformationDialogKt$3.lambda$1050078208$lambda$0();
            case 15:
                return ComposableSingletons$OrderEditingNotPossibleDialogKt$1.lambda$1536677900$lambda$0();
            case 16:
                return ComposableSingletons$OrderLogisticMinimumNotMetDialogKt$lambda$1324280798$1.lambda$1324280798$lambda$0();
            case 17:
                return ComposableSingletons$OrderProcessingChangesLoadingDialogKt$lambda$1680702766$1.lambda$1680702766$lambda$0();
            case 18:
                return ComposableSingletons$OrderProductDeleteDialogKt$2.lambda$1290433122$lambda$0();
            case 19:
                return ComposableSingletons$OrderProductDeleteDialogKt$2.lambda$1290433122$lambda$1();
            case 20:
                return ComposableSingletons$OrderProductDeleteWithPromotionsDialogKt$lambda$1528232766$1.lambda$1528232766$lambda$0();
            case 21:
                return ComposableSingletons$OrderProductDeleteWithPromotionsDialogKt$lambda$1528232766$1.lambda$1528232766$lambda$1();
            case 22:
                return ComposableSingletons$OrderUserNotActiveDialogKt$lambda$117250447$1.lambda$117250447$lambda$0();
            // Any id from 24 upward, or below 0, lands here, the same target as id 23.
            default:
                return ComposableSingletons$OrderUserNotActiveDialogKt$lambda$1472812203$1.lambda$1472812203$lambda$0();
        }
    }

    public OrderEditDialogLambdaSupplier(int i) {
        this.$id = i;
    }
}
