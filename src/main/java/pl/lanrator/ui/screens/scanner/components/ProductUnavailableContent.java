/*
 * Lets one of two product-unavailable composables be run again with a Composer, choosing the
 * hall-only variant for mode 0 and the shop-only variant for any other mode; both receive the same
 * offer and hall details.
 */
package pl.lanrator.ui.screens.scanner.components;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.offer.Offer;
import pl.lanrator.ui.screens.scanner.components.ProductUnavailableKt;
import pl.lanrator.ui.screens.scanner.models.ShoppingHallDetails;

public final class ProductUnavailableContent implements Function2 {
    public final int mode;
    public final Offer offer;
    public final ShoppingHallDetails details;
    public final int flags;

    public ProductUnavailableContent(Offer offer, ShoppingHallDetails details, int flags, int mode) {
        this.mode = mode;
        this.offer = offer;
        this.details = details;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return switch (mode) {
            // Setting the low bit before updateChangedFlags means stored flags of 0 reach the
            // callee as the normalised form of 1; the second invocation argument is not read.
            case 0 -> { ProductUnavailableKt.ProductUnavailableOnlyWithHall(offer, details, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(flags | 1)); yield Unit.INSTANCE; }
            default -> { ProductUnavailableKt.ProductUnavailableOnlyWithShop(offer, details, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(flags | 1)); yield Unit.INSTANCE; }
        };
    }
}
