package pl.lanrator.ui.screens.offer.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stateless no-argument action for the locked-discount dialog.
 */
public final class OfferDiscountLockedDialogLambda implements Function0 {
    @Override
    public final Object invoke() {
        Unit run = ComposableSingletons$OfferDiscountLockedDialogKt$1.lambda$34211687$lambda$0();
        return run;
    }
}
