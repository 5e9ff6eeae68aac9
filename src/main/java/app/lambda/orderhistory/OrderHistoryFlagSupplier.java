package app.lambda.orderhistory;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.navigation.HeaderContentKt;
import pl.lanrator.ui.screens.offer.components.search.SearchBarKt;
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryOrderPositionKt;

/**
 * Returns a captured boolean through one of three providers chosen by variant; the flag is fixed
 * at construction and never re-read.
 */
public final class OrderHistoryFlagSupplier implements Function0 {
    public final int variant;
    public final boolean flag;

    public OrderHistoryFlagSupplier(boolean flag, int i) {
        this.variant = i;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean flag = this.flag;
        switch (this.variant) {
            case 0:
                return OrderHistoryOrderPositionKt.provideFlag(flag);
            case 1:
                return HeaderContentKt.provideFlag(flag);
            // Any variant besides 0 and 1 routes to the search bar provider.
            default:
                return SearchBarKt.provideFlag(flag);
        }
    }
}
