package pl.lanrator.ui.screens.orderHistory.components;

import kotlin.jvm.functions.Function0;

/**
 * A single class stands in for several no-argument lambdas, and the $id set at construction picks
 * which one invoke runs.
 */
public final class OrderButtonsLambdaSupplier implements Function0 {
    public final int $id;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any id other than 0 to 3 falls through to the pickup-button lambda, so an out-of-range
        // id is not rejected.
        switch (this.$id) {
            case 0:
                return ComposableSingletons$OrderEditButtonsKt$2.invoke$lambda$0();
            case 1:
                return ComposableSingletons$OrderEditButtonsKt$2.invoke$lambda$1();
            case 2:
                return ComposableSingletons$OrderEditButtonsKt$lambda$1847071183$1.lambda$1847071183$lambda$0();
            case 3:
                return ComposableSingletons$OrderEditButtonsKt$lambda$1847071183$1.lambda$1847071183$lambda$1();
            default:
                return ComposableSingletons$OrderPickupButtonKt$2.invoke$lambda$0();
        }
    }

    public OrderButtonsLambdaSupplier(int i) {
        this.$id = i;
    }
}
