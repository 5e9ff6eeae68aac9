/*
 * Forwards invocation to a wrapped Function0 and returns its result; kinds 0 to 2 and all other
 * values take the same path.
 */
package pl.lanrator.ui.screens.deals.details.fresh;

import kotlin.jvm.functions.Function0;

public final class DealsFreshDetailsDismissAction implements Function0 {
    public final int kind;
    /**
     * Must be non-null, because every branch calls it without a check.
     */
    public final Function0 callback;

    public DealsFreshDetailsDismissAction(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.callback.invoke();
            case 1:
                return this.callback.invoke();
            case 2:
                return this.callback.invoke();
            default:
                return this.callback.invoke();
        }
    }
}
