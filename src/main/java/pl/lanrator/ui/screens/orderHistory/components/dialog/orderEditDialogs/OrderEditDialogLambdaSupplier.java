/*
 * Gives each no-argument callback slot in the order-edit dialog previews its own object, which can
 * be passed wherever a Function0 is expected. invoke reads nothing but $id and returns the shared
 * Unit.INSTANCE for cases 0 to 22 and for any other value. Calling it any number of times
 * therefore has no effect.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the stateless lambdas of the order-edit dialogs' previews, each a no-op ({}), selected
 * by $id.
 */
public final class OrderEditDialogLambdaSupplier implements Function0 {
    /**
     * Fixed at construction. It only picks a switch branch and never changes the value returned.
     */
    public final int $id;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // An id outside 0 to 22, such as 23 or -1, falls to default and still returns
        // Unit.INSTANCE, so no input makes invoke throw.
        switch (this.$id) {
            case 0:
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
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    public OrderEditDialogLambdaSupplier(int i) {
        this.$id = i;
    }
}
