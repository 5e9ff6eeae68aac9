package pl.lanrator.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 class serves three callbacks; variant picks how the two actions are run.
 */
public final class LeafletDayHitsAction implements Function0 {
    public final int variant;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public LeafletDayHitsAction(Function0 firstAction, Function0 secondAction, int variant) {
        this.variant = variant;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        // Variant 0 is the pager item's image tap (the preview if there is one, else open the
        // leaflet); any other value is a day-hits alert click, running both actions in order.
        if (i == 0) {
            if (this.firstAction != null) this.firstAction.invoke(); else this.secondAction.invoke();
            return Unit.INSTANCE;
        }
        this.firstAction.invoke();
        this.secondAction.invoke();
        return Unit.INSTANCE;
    }
}
