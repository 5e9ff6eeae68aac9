package pl.lanrator.ui.screens.inbox.list;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Selector 0 expects the target to be the view model and a Boolean argument; other selectors
 * expect a List target and an InboxState argument.
 */
public final class InboxListStateCallback implements Function1 {
    public final Object target;
    public final int selector;

    public InboxListStateCallback(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // Unboxing a null Boolean here throws NullPointerException.
                return InboxListScreen$Content$7.onCheckedChange((InboxListScreenViewModel) this.target, ((Boolean) obj).booleanValue());
            default:
                return InboxListScreenViewModel$getNextPage$2.applyNextPage((List) this.target, (InboxState) obj);
        }
    }
}
