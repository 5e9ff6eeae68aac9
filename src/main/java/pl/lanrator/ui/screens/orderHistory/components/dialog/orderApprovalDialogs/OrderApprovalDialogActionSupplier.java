/*
 * Adapts one wrapped no-argument function to Function0 for the order-approval dialogs and tags it
 * with an integer $id. Every branch of invoke, default included, calls action and returns whatever
 * it returns. Any $id, even a negative or unlisted one, therefore behaves the same.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs;

import kotlin.jvm.functions.Function0;

public final class OrderApprovalDialogActionSupplier implements Function0 {
    /**
     * Read on each invoke; no branch checks it for null, so a null action makes invoke throw a
     * NullPointerException.
     */
    public final Function0 action;
    public final int $id;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 16 and default are identical, so adding or removing a case leaves the result
        // unchanged.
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
            default:
                return this.action.invoke();
        }
    }

    /**
     * Both arguments are stored as given, with no checks.
     */
    public OrderApprovalDialogActionSupplier(Function0 function0, int i) {
        this.$id = i;
        this.action = function0;
    }
}
