/*
 * Adapts a callback to a Function0 returning Unit, with the integer tag deciding how a null
 * callback is treated.
 */
package pl.lanrator.ui.screens.salesChannel.components.dialogs;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/* Dispatches to the mode dialog callback chosen by classId. */
public final class ModeDialogLambda implements Function0 {
    public final int classId;
    public final Function0 function;

    public ModeDialogLambda(Function0 function0, int i) {
        this.classId = i;
        this.function = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Tag 0 calls the callback unconditionally, so a null callback throws NullPointerException
        // there. Any other tag skips a null callback and still returns Unit.INSTANCE.
        switch (this.classId) {
            case 0:
                this.function.invoke();
                return Unit.INSTANCE;
            default:
                if (this.function != null) {
                    this.function.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
