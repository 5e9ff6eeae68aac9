/*
 * Wraps a leaflet dialog action as a Function0 with a selector. Selector 0 and every other value
 * invoke the same wrapped action and return its result. A null action throws NullPointerException
 * in either case.
 */
package pl.lanrator.ui.screens.tallerio.leaflet.dialogs;

import kotlin.jvm.functions.Function0;

public final class LeafletDialogActionInvoker implements Function0 {
    public final Function0 action;
    public final int selector;

    public LeafletDialogActionInvoker(Function0 function0, int i) {
        this.selector = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return this.action.invoke();
            default:
                return this.action.invoke();
        }
    }
}
