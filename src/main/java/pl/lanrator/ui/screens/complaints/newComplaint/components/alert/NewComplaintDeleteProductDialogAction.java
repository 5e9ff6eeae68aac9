/*
 * A no-op callback: invoke touches no state and returns Unit.INSTANCE, so wiring it to a button
 * makes the click do nothing.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// Lambda body from ComposableSingletons$NewComplaintDeleteProductDialogKt$3
public final class NewComplaintDeleteProductDialogAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
