/*
 * Applies one of four list-updating helpers of HurtAvailableWrapper to the list passed to invoke
 * and returns its result: variant 0 applies pushed, 1 replaced, 2 replaced all, and any other
 * value popped.
 */
package pl.lanrator.ui.navigation.stack;

import java.util.List;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.navigation.stack.HurtAvailableWrapper;

public final class HurtAvailableListAction implements Function1 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ HurtAvailableWrapper wrapper;

    public /* synthetic */ HurtAvailableListAction(HurtAvailableWrapper hurtAvailableWrapper, int variant) {
        this.variant = variant;
        wrapper = hurtAvailableWrapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument is cast to List in every branch, so any other type throws
                // ClassCastException.
                return HurtAvailableWrapper.applyPushed(wrapper, (List) obj);
            case 1:
                return HurtAvailableWrapper.applyReplaced(wrapper, (List) obj);
            case 2:
                return HurtAvailableWrapper.applyReplacedAll(wrapper, (List) obj);
            default:
                return HurtAvailableWrapper.applyPopped(wrapper, (List) obj);
        }
    }
}
