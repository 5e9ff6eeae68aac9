/*
 * A no-argument callback with no effect; invoking it only returns Unit.
 */
package pl.lanrator.ui.screens.offer.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OfferDiscountLockedDialogLambda implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
