/*
 * Wraps a remove-message dialog action as a Function0 tagged with a selector. Selectors 0, 1 and
 * 2, and any other value, all invoke the wrapped action and return its result. A null action
 * throws NullPointerException.
 */
package pl.lanrator.ui.screens.inbox.list.dialogs;

import kotlin.jvm.functions.Function0;

public final class RemoveInboxMessageDialogInvoker implements Function0 {
    public final Function0 action;
    public final int selector;

    public RemoveInboxMessageDialogInvoker(Function0 function0, int i) {
        this.selector = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return this.action.invoke();
            case 1:
                return this.action.invoke();
            case 2:
                return this.action.invoke();
            default:
                return this.action.invoke();
        }
    }
}
