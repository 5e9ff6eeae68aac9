/*
 * Binds one complaint product to a one-argument click handler so that the handler can be fired
 * with no arguments, after which Unit is returned.
 */
package pl.lanrator.ui.screens.complaints.details.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.lanrator.data.complaints.ComplaintDetailsProduct;
import pl.lanrator.ui.screens.complaints.details.components.ComplaintDetailsProductKt;

public final class ComplaintDetailsProductAction implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final ComplaintDetailsProduct product;

    public ComplaintDetailsProductAction(Function1 onClick, ComplaintDetailsProduct product, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.product = product;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches pass the same captured product to onClick and drop its result, so the kind
        // value never changes what happens; a null onClick throws when invoked.
        switch (this.kind) {
            case 0:
                this.onClick.invoke(this.product);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.product);
                return Unit.INSTANCE;
        }
    }
}
