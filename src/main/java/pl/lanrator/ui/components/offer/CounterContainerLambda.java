/*
 * Wraps nine values captured from a counter composition into a Kotlin one-argument function. A new
 * quantity, given as a Double, is handed together with all nine to CounterContainerKt.c, and its
 * result is returned as is.
 */
package pl.lanrator.ui.components.offer;

import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.data.basket.BasketSource;
import pl.lanrator.domain.basket.ICountConfig;
import pl.lanrator.ui.components.offer.CounterContainerKt;
import pl.lanrator.ui.components.offer.counter.CounterOptions;

public final class CounterContainerLambda implements Function1 {
    public final CounterOptions $this_CounterWithControlsBudget;
    public final MutableState $additionalPrice$delegate;
    public final ICountConfig $countConfig;
    public final Object $currentId;
    public final boolean $isEnabled;
    public final boolean $isReadOnly;
    /**
     * Both delegate fields hold the Compose state objects themselves rather than their values, so
     * c reads whatever they contain at the moment of the call, not at construction.
     */
    public final MutableDoubleState $oldQuantity$delegate;
    public final BasketSource $source;
    public final CoroutineScope $this_run;

    public CounterContainerLambda(CounterOptions counterOptions, CoroutineScope coroutineScope, boolean isEnabled, boolean isReadOnly, ICountConfig countConfig, Object currentId, BasketSource basketSource, MutableState additionalPriceState, MutableDoubleState oldQuantityState) {
        this.$this_CounterWithControlsBudget = counterOptions;
        this.$this_run = coroutineScope;
        this.$isEnabled = isEnabled;
        this.$isReadOnly = isReadOnly;
        this.$countConfig = countConfig;
        this.$currentId = currentId;
        this.$source = basketSource;
        this.$additionalPrice$delegate = additionalPriceState;
        this.$oldQuantity$delegate = oldQuantityState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The argument must be a boxed Double: any other type throws ClassCastException and null
        // throws NullPointerException during unboxing, before c is reached.
        return CounterContainerKt.c(this.$this_CounterWithControlsBudget, this.$this_run, this.$isEnabled, this.$isReadOnly, this.$countConfig, this.$currentId, this.$source, this.$additionalPrice$delegate, this.$oldQuantity$delegate, ((Double) value).doubleValue());
    }
}
