/*
 * Wraps one no-argument callback so it can be passed wherever a Function0 is expected, and invoke
 * returns whatever that callback returns. The selector only picks a switch branch. Every branch
 * makes the same call, including the fall-through for values outside 0 to 5.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert;

import kotlin.jvm.functions.Function0;

// Kotlin lambdas: NewComplaintDeleteProductDialogKt$NewComplaintDeleteProductDialog$4/$5,
// NewComplaintErrorWhileSendingDialogKt$NewComplaintErrorWhileSendingDialog$3,
// NewComplaintNotSentDialogKt$NewComplaintNotSentDialog$5/$6,
// NewComplaintSentDialogKt$NewComplaintSentDialog$3,
// NewComplaintWithDocumentDialogKt$NewComplaintWithDocumentDialog$4
public final class AlertDialogActionDispatcher implements Function0 {
    public final int selector;
    /**
     * Read on each invoke, not at construction, so a null here surfaces as a NullPointerException
     * only when the dialog action fires.
     */
    public final Function0 action;

    public AlertDialogActionDispatcher(Function0 function0, int n) {
        this.selector = n;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Selector 3 and selector 99 behave alike: both end in action.invoke() and return its
        // result unchanged.
        switch (this.selector) {
            case 0: {
                return this.action.invoke();
            }
            case 1: {
                return this.action.invoke();
            }
            case 2: {
                return this.action.invoke();
            }
            case 3: {
                return this.action.invoke();
            }
            case 4: {
                return this.action.invoke();
            }
            case 5: {
                return this.action.invoke();
            }
        }
        return this.action.invoke();
    }
}
