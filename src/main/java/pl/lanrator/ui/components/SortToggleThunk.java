/*
 * Runs the captured callback only when the captured flag is true and the callback is non-null, and
 * returns Unit in every case.
 */
package pl.lanrator.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SortToggleThunk implements Function0 {
    /**
     * The flag is fixed at construction, so reflecting a changed flag needs a new instance.
     */
    public final boolean $order$inlined;
    public final Function0 $onEvent;

    public SortToggleThunk(boolean order, Function0 onEvent) {
        this.$order$inlined = order;
        this.$onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.$order$inlined && this.$onEvent != null) this.$onEvent.invoke();
        return Unit.INSTANCE;
    }
}
