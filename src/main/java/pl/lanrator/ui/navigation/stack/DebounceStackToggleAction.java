/*
 * Deferred pop on a debounce wrapper: variant 0 calls debouncedPop and any other value calls
 * debouncedPopAll, and invoke returns whatever that static helper returns.
 */
package pl.lanrator.ui.navigation.stack;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.stack.HurtDebounceStackWrapper;

public final class DebounceStackToggleAction implements Function0 {
    public final /* synthetic */ HurtDebounceStackWrapper wrapper;
    public final /* synthetic */ int variant;

    public /* synthetic */ DebounceStackToggleAction(HurtDebounceStackWrapper hurtDebounceStackWrapper, int variant) {
        this.variant = variant;
        wrapper = hurtDebounceStackWrapper;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return HurtDebounceStackWrapper.debouncedPop(wrapper);
            default:
                // Reached for every variant except 0, including negative or unexpected values.
                return HurtDebounceStackWrapper.debouncedPopAll(wrapper);
        }
    }
}
