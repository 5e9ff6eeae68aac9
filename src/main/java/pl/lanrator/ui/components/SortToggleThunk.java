package pl.lanrator.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Captures the sort order at creation; later changes to the order need a new instance.
 */
public final class SortToggleThunk implements Function0 {
    public final boolean $order$inlined;
    public final Function0 $onEvent;

    public SortToggleThunk(boolean z, Function0 function0) {
        this.$order$inlined = z;
        this.$onEvent = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.$order$inlined && this.$onEvent != null) this.$onEvent.invoke();
        return Unit.INSTANCE;
    }
}
