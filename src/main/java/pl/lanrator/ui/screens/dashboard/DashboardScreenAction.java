/*
 * Runs a wrapped no-argument callback, discards its result and returns Unit instead, so callers
 * see Unit whatever the callback yields.
 */
package pl.lanrator.ui.screens.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DashboardScreenAction implements Function0 {
    public final int kind;
    public final Function0 callback;

    public DashboardScreenAction(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same steps, so kind has no effect on behaviour.
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
