/*
 * Holds only an index and, when invoked, returns a value from one of two ComposableSingletons
 * holder classes; it captures no other state, so equal variants reach the same getter.
 */
package pl.lanrator.ui.components.offer;

import kotlin.jvm.functions.Function0;

public final class OfferSingletonGetter implements Function0 {
    public final int variant;

    public OfferSingletonGetter(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 to 2 read a, b and c of the $7 holder; 3 reads b of $11, and every other
        // value, for example 4 or -1, reads a of $11.
        switch (this.variant) {
            case 0:
                return ComposableSingletons$OfferComponentKt$7.a();
            case 1:
                return ComposableSingletons$OfferComponentKt$7.b();
            case 2:
                return ComposableSingletons$OfferComponentKt$7.c();
            case 3:
                return ComposableSingletons$OfferComponentKt$11.b();
            default:
                return ComposableSingletons$OfferComponentKt$11.a();
        }
    }
}
