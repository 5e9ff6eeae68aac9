package app.ui.lambdas2;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.alerts.DayHitsAlertContentKt;
import pl.lanrator.ui.screens.tallerio.components.LeafletPagerItemKt;

/**
 * One Function0 class serves three callbacks; variant picks which pair of calls runs, and both
 * actions are always passed through unchanged.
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
        // Variant 0 goes to the pager item; 1 runs both actions; any other value, including
        // negatives, takes the nested form.
        if (i == 0) {
            return LeafletPagerItemKt.invokeFirstOrSecond(this.firstAction, this.secondAction);
        }
        if (i != 1) {
            return DayHitsAlertContentKt.runBothActionsNested(this.firstAction, this.secondAction);
        }
        return DayHitsAlertContentKt.runBothActions(this.firstAction, this.secondAction);
    }
}
