/*
 * A one-argument callback whose invoke ignores its argument and returns Unit.INSTANCE for every
 * $id. It can fill any Function1 slot that only has to accept a value.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShoppingListAddActionHandler implements Function1 {
    public final int $id;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                // Each is a preview's no-op ({ _: OnShoppingListAddAction -> }); the action is
                // ignored.
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            // Ids outside 0 to 6 reach default and behave the same, so no $id value makes invoke
            // throw.
            default:
                return Unit.INSTANCE;
        }
    }

    public ShoppingListAddActionHandler(int i) {
        this.$id = i;
    }
}
