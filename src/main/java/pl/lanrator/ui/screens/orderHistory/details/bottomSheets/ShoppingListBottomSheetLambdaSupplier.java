package pl.lanrator.ui.screens.orderHistory.details.bottomSheets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the stateless lambdas of the add-to-shopping-list sheet, each a no-op ({}), selected
 * by $id.
 */
public final class ShoppingListBottomSheetLambdaSupplier implements Function0 {
    public final int $id;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 is the sheet content lambda, id 1 a fixed singleton, and any other id the remaining
        // singleton.
        switch (this.$id) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    public ShoppingListBottomSheetLambdaSupplier(int i) {
        this.$id = i;
    }
}
