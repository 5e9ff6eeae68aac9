package pl.lanrator.ui.screens.orderHistory.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A single class stands in for several no-argument lambdas, and the $id set at construction picks
 * which one invoke runs; each is a preview's no-op ({}).
 */
public final class OrderButtonsLambdaSupplier implements Function0 {
    public final int $id;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any id other than 0 to 3 falls through to the pickup-button lambda, so an out-of-range
        // id is not rejected.
        switch (this.$id) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    public OrderButtonsLambdaSupplier(int i) {
        this.$id = i;
    }
}
