/*
 * A callback that ignores its one argument and returns Unit, for places that need a do-nothing
 * Function1.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CalendarContentLambda implements Function1 {

    public CalendarContentLambda() {
    }

    @Override
    public final Object invoke(Object p1) {
        return Unit.INSTANCE;
    }
}
