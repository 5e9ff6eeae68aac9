/*
 * Calls one of two composables that take a Modifier and an Offer. invoke casts the Composer, then
 * calls OfferDetailsHeaderTitle for kind 0 or ScannerProductUnavailable for any other kind,
 * passing the same captured modifier, offer, flags and mask.
 */
package pl.lanrator.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.offer.Offer;
import pl.lanrator.ui.screens.offer.details.components.OfferDetailsHeaderKt;
import pl.lanrator.ui.screens.scanner.components.ScannerProductUnavailableKt;

public final class ProductHeaderLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Offer offer;
    /**
     * Captured at construction and passed after the composer as the changed flags; distinct from
     * the flags unboxed from the invoke argument.
     */
    public final int changed;
    /**
     * Passed unchanged to both targets as the final argument, after the updated changed flags.
     */
    public final int changedMask;

    public ProductHeaderLambda(Modifier modifier, Offer offer, int changed, int changedMask, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.offer = offer;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object comp, Object arg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) comp;
                // arg must be a non-null Integer, or the unboxing throws before the composable is
                // called.
                int changedFlags = ((Integer) arg).intValue();
                // changed | 1 sets bit 0 before updateChangedFlags sees the value; for example,
                // captured flags of 4 become 5.
                OfferDetailsHeaderKt.OfferDetailsHeaderTitle(modifier, offer, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedMask);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) comp;
                int changedFlags2 = ((Integer) arg).intValue();
                // Receives the same values as kind 0, so the two kinds differ only in which
                // composable draws the offer.
                ScannerProductUnavailableKt.ScannerProductUnavailable(modifier, offer, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedMask);
                return Unit.INSTANCE;
        }
    }
}
