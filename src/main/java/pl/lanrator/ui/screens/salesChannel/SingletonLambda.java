/*
 * Adapts a stored callback to a Function0 returning Unit. Both branch 0 and the default run the
 * callback once and return Unit.INSTANCE, so the tag does not change the outcome.
 */
package pl.lanrator.ui.screens.salesChannel;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/* Dispatches to one of the dialog preview callbacks, chosen by classId. */
public final class SingletonLambda implements Function0 {
    public final int classId;
    public final Function0 function;

    /**
     * The callback is not null-checked, so a null one throws only when invoke runs.
     */
    public SingletonLambda(Function0 function0, int i) {
        this.classId = i;
        this.function = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.function.invoke();
                return Unit.INSTANCE;
            default:
                this.function.invoke();
                return Unit.INSTANCE;
        }
    }
}
