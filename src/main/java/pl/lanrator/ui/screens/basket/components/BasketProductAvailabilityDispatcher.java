/*
 * Replays a BasketProductAvailabilityProduct composable call with the modifier, products, count
 * config, click callback and flags captured at construction, so the Compose runtime can run it
 * again with a fresh Composer. Every variant takes the same path, so the variant field changes
 * nothing about the call.
 */
package pl.lanrator.ui.screens.basket.components;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.basket.atp.BasketUnavailableCartProducts;
import pl.lanrator.domain.basket.ICountConfig;

public final class BasketProductAvailabilityDispatcher implements Function2 {
    // Selects which product availability recomposition this instance forwards to.
    public final int variant;
    public final Modifier modifier;
    public final BasketUnavailableCartProducts products;
    public final ICountConfig countConfig;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public BasketProductAvailabilityDispatcher(Modifier modifier, BasketUnavailableCartProducts products, ICountConfig countConfig, Function0 onClick, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.products = products;
        this.countConfig = countConfig;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                // OR-ing 1 sets bit 0 and keeps the other bits, so a captured changed of 4 is
                // passed as 5 to updateChangedFlags, while defaults is forwarded as is.
                BasketProductAvailabilityProductKt.BasketProductAvailabilityProduct(this.modifier, this.products, this.countConfig, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
            default:
                BasketProductAvailabilityProductKt.BasketProductAvailabilityProduct(this.modifier, this.products, this.countConfig, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
        }
    }
}
