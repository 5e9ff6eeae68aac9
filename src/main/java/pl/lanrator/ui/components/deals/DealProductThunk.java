package pl.lanrator.ui.components.deals;

import kotlin.Unit;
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
            default:
                // Both clicks (image and name) run the same body: the id goes to the handler only
                // when the product, its id and the handler are all non-null.
                if (this.product != null && this.product.getProductId() != null && this.handler != null) this.handler.invoke(this.product.getProductId());
                return Unit.INSTANCE;
        }
    }
}
