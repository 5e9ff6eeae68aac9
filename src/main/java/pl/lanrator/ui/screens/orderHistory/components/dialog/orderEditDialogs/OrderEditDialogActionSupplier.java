/*
 * Wraps one no-argument function as a Function0 for the order-edit dialogs and tags it with an
 * integer $id. invoke forwards to action and returns its result unchanged in every branch, so the
 * wrapper adds no behaviour of its own. It only lets several call sites share one class while
 * keeping distinct instances.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs;

import kotlin.jvm.functions.Function0;

public final class OrderEditDialogActionSupplier implements Function0 {
    /**
     * Called on every invoke. A null value here fails at call time, not at construction, because
     * the constructor never checks it.
     */
    public final Function0 action;
    public final int $id;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 20 and default run the same call. For example, $id 5 and $id 99 both return
        // action.invoke(), so the value never changes the outcome.
        switch (this.$id) {
            case 0:
                return this.action.invoke();
            case 1:
                return this.action.invoke();
            case 2:
                return this.action.invoke();
            case 3:
                return this.action.invoke();
            case 4:
                return this.action.invoke();
            case 5:
                return this.action.invoke();
            case 6:
                return this.action.invoke();
            case 7:
                return this.action.invoke();
            case 8:
                return this.action.invoke();
            case 9:
                return this.action.invoke();
            case 10:
                return this.action.invoke();
            case 11:
                return this.action.invoke();
            case 12:
                return this.action.invoke();
            case 13:
                return this.action.invoke();
            case 14:
                return this.action.invoke();
            case 15:
                return this.action.invoke();
            case 16:
                return this.action.invoke();
            case 17:
                return this.action.invoke();
            case 18:
                return this.action.invoke();
            case 19:
                return this.action.invoke();
            case 20:
                return this.action.invoke();
            default:
                return this.action.invoke();
        }
    }

    /**
     * Stores the reference and id unchanged. It can be called with any int, because every value
     * reaches some branch of invoke.
     */
    public OrderEditDialogActionSupplier(Function0 function0, int i) {
        this.$id = i;
        this.action = function0;
    }
}
