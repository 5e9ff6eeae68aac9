/*
 * Wraps an availability text, an optional quantity and an int mask named limit into a two-argument
 * Compose function that renders ProductAvailability with them.
 */
package pl.lanrator.ui.components.offer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.offer.ProductAvailabilityKt;

public final class ProductAvailabilityLambda implements Function2 {
    // Selects which composable this instance runs.
    public final int variant;
    public final int $limit;
    public final String $productAvailabilityText;
    /**
     * This is a boxed Integer, so it may be null, and it is passed on as is without unboxing.
     */
    public final Integer $quantity;

    public ProductAvailabilityLambda(String productAvailabilityText, Integer quantity, int limit, int variant) {
        this.variant = variant;
        this.$productAvailabilityText = productAvailabilityText;
        this.$quantity = quantity;
        this.$limit = limit;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The flags argument is cast and unboxed first, so it must be a non-null Integer; the
        // changed value given to ProductAvailability is built from $limit instead.
        int changedValue = ((Integer) changed).intValue();
        // Both branches render the same way; $limit | 1 sets the lowest bit before
        // updateChangedFlags, so 4 becomes 5 while 5 stays 5.
        switch (this.variant) {
            case 0:
                ProductAvailabilityKt.ProductAvailability(this.$productAvailabilityText, this.$quantity, composer, RecomposeScopeImplKt.updateChangedFlags(this.$limit | 1));
                return Unit.INSTANCE;
            default:
                ProductAvailabilityKt.ProductAvailability(this.$productAvailabilityText, this.$quantity, composer, RecomposeScopeImplKt.updateChangedFlags(this.$limit | 1));
                return Unit.INSTANCE;
        }
    }
}
