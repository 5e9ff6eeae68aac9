package pl.lanrator.ui.screens.orderHistory.details.bottomSheets;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the stateless lambdas of the add-to-shopping-list sheet, selected by $id.
 */
public final class ShoppingListBottomSheetLambdaSupplier implements Function0 {
    public final int $id;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 is the sheet content lambda, id 1 a fixed singleton, and any other id the remaining
        // singleton.
        switch (this.$id) {
            case 0:
                return AddToShoppingListBottomSheetKt$ShoppingListBottomSheetContent$5$3.ShoppingListBottomSheetContent$lambda$25$lambda$10();
            case 1:
                return ComposableSingletons$AddToShoppingListBottomSheetKt$lambda$271044696$1.lambda$271044696$lambda$0();
            default:
                return ComposableSingletons$AddToShoppingListBottomSheetKt$lambda$638211208$1.lambda$638211208$lambda$0();
        }
    }

    public ShoppingListBottomSheetLambdaSupplier(int i) {
        this.$id = i;
    }
}
