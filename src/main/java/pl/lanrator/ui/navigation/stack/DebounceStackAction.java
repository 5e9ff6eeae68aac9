/*
 * Deferred operation on the parent navigation stack of a debounce wrapper, carrying one argument:
 * variant 0 pushes it, 1 replaces with it, and any other value replaces all with it; each branch
 * returns Unit.
 */
package pl.lanrator.ui.navigation.stack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.stack.HurtDebounceStackWrapper;

public final class DebounceStackAction implements Function0 {
    public final /* synthetic */ Object arg;
    public final /* synthetic */ HurtDebounceStackWrapper wrapper;
    public final /* synthetic */ int variant;

    public /* synthetic */ DebounceStackAction(HurtDebounceStackWrapper hurtDebounceStackWrapper, Object obj, int variant) {
        this.variant = variant;
        wrapper = hurtDebounceStackWrapper;
        arg = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The parent stack is fetched when invoke runs, not at construction, so the
                // operation goes to the stack the wrapper returns at that moment.
                wrapper.getParentStack().push(arg);
                return Unit.INSTANCE;
            case 1:
                wrapper.getParentStack().replace(arg);
                return Unit.INSTANCE;
            default:
                wrapper.getParentStack().replaceAll(arg);
                return Unit.INSTANCE;
        }
    }
}
