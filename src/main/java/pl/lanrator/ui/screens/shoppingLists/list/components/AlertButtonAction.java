package pl.lanrator.ui.screens.shoppingLists.list.components;

import kotlin.jvm.functions.Function0;

/**
 * One class serves several alert buttons; lambdaId picks which alert and which button the shared
 * callback is wired to.
 */
public final class AlertButtonAction implements Function0 {
    // Selects which lambda body invoke() runs
    public final int lambdaId;
    public final Function0 callback;

    public AlertButtonAction(Function0 callback, int lambdaId) {
        this.lambdaId = lambdaId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 7 map to named alert buttons; any other id, including negatives, falls through
        // to the shopping list header action.
        switch (this.lambdaId) {
            case 0:
                // Ids 0 and 1 come from the same alert, confirm and dismiss; swapping them swaps
                // what the two buttons do.
                return CancelChangesAlertKt$CancelChangesAlert$1.onConfirmClick(this.callback);
            case 1:
                return CancelChangesAlertKt$CancelChangesAlert$1.onDismissClick(this.callback);
            case 2:
                return CheckedOnlyAvailableProductsAlertKt$CheckedOnlyAvailableProductsAlert$1.onConfirmClick(this.callback);
            case 3:
                // For this alert, 3 is dismiss and 4 is confirm, the reverse of the order used by
                // ids 0 and 1.
                return ConfirmChangesAlertKt$ConfirmChangesAlert$1.onDismissClick(this.callback);
            case 4:
                return ConfirmChangesAlertKt$ConfirmChangesAlert$1.onConfirmClick(this.callback);
            case 5:
                return ProductsNotAvailableAlertKt$ProductsNotAvailableAlert$1.onConfirmClick(this.callback);
            case 6:
                return ProductsNotSavedAlertKt$ProductsNotSavedAlert$1.onConfirmClick(this.callback);
            case 7:
                return ProductsNotSavedAlertKt$ProductsNotSavedAlert$1.onDismissClick(this.callback);
            default:
                return ShoppingListHeaderKt$ShoppingListHeader$5$2.onActionClick(this.callback);
        }
    }
}
