/*
 * Adapts a stored callback to a Function0 returning Unit. Tag 0, tag 1 and any other value each
 * run the callback once and return Unit.INSTANCE, so the tag does not change what happens.
 */
package pl.lanrator.ui.screens.scanner.dialogs;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/* Dispatches to one of the weighted product dialog callbacks, chosen by classId. */
public final class WeightedProductDialogLambda implements Function0 {
    public final int classId;
    public final Function0 function;

    /**
     * The callback is not null-checked, so a null one throws NullPointerException when invoke
     * runs.
     */
    public WeightedProductDialogLambda(Function0 function0, int i) {
        this.classId = i;
        this.function = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.function.invoke();
                return Unit.INSTANCE;
            case 1:
                this.function.invoke();
                return Unit.INSTANCE;
            default:
                this.function.invoke();
                return Unit.INSTANCE;
        }
    }
}
