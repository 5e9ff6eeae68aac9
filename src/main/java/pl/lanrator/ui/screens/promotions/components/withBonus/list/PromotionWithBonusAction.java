/*
 * Adapts a no-argument click callback to a Function0 returning Unit. The int given at construction
 * chooses among branches 0, 1 and 2 and the default, so a negative or large variant still lands in
 * the default branch.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PromotionWithBonusAction implements Function0 {
    public final Function0 action;
    public final int variant;

    public PromotionWithBonusAction(Function0 function0, int i) {
        this.variant = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Every one of these click lambdas just runs the callback it wraps.
        switch (variant) {
            case 0:
                // The action's own return value is dropped, so callers only ever receive
                // Unit.INSTANCE.
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
