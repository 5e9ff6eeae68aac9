/*
 * Guards an action with a flag fixed at construction. When the flag is true, each call runs the
 * action; either way the call returns Unit, not the action's result.
 */
package pl.lanrator.ui.screens.delivery.statistic.box;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeliveryStatisticsBoxFlagAction implements Function0 {
    public final boolean flag;
    public final Function0 action;

    public DeliveryStatisticsBoxFlagAction(boolean flag, Function0 action) {
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        boolean flag = this.flag;
        if (flag) this.action.invoke();
        return Unit.INSTANCE;
    }
}
