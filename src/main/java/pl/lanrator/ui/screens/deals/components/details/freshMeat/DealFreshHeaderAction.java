/*
 * Works out the next HeaderScrollState from the one captured at construction, passes it to the
 * callback and returns Unit. Kinds 0 and 1 switch between HIDDEN and EXPANDED; other kinds also
 * treat EXPANDED_WITH_GRADIENT as collapsed.
 */
package pl.lanrator.ui.screens.deals.components.details.freshMeat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState;

public final class DealFreshHeaderAction implements Function0 {
    public final int kind;
    /**
     * A snapshot taken at construction: invoke keeps using this value, even after the header state
     * changes, until the action is rebuilt.
     */
    public final HeaderScrollState scrollState;
    public final Function1 callback;

    public DealFreshHeaderAction(HeaderScrollState scrollState, Function1 callback, int kind) {
        this.kind = kind;
        this.scrollState = scrollState;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.scrollState != HeaderScrollState.HIDDEN ? HeaderScrollState.HIDDEN : HeaderScrollState.EXPANDED);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.scrollState != HeaderScrollState.HIDDEN ? HeaderScrollState.HIDDEN : HeaderScrollState.EXPANDED);
                return Unit.INSTANCE;
            default:
                // Example: with EXPANDED_WITH_GRADIENT, kinds 0 and 1 send HIDDEN but this branch
                // sends EXPANDED; with EXPANDED, every kind sends HIDDEN.
                this.callback.invoke(this.scrollState == HeaderScrollState.EXPANDED_WITH_GRADIENT || this.scrollState == HeaderScrollState.HIDDEN ? HeaderScrollState.EXPANDED : HeaderScrollState.HIDDEN);
                return Unit.INSTANCE;
        }
    }
}
