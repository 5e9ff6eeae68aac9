package app.ui.eldania;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.lanrator.data.deals.DealDetailProduct;
import pl.lanrator.ui.components.deals.DealProductKt;

// No-argument callback capturing a product and its handler; classId selects the target function.
public final class DealProductThunk implements Function0 {
    /**
     * Zero calls onProductIdClick and any other value calls onProductIdSelected; both get the same
     * handler and product.
     */
    public final int classId;
    public final Function1 handler;
    public final DealDetailProduct product;

    /**
     * Handler and product are captured once, so later changes to the caller's variables are not
     * seen.
     */
    public DealProductThunk(Function1 handler, DealDetailProduct product, int classId) {
        this.classId = classId;
        this.handler = handler;
        this.product = product;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return DealProductKt.onProductIdClick(this.handler, this.product);
            default:
                return DealProductKt.onProductIdSelected(this.handler, this.product);
        }
    }
}
