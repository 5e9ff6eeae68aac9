/*
 * A no-argument callback that does nothing and returns Unit, for places that require a Function0.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class FreshMeatEmptyAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
