package pl.lanrator.ui.screens.velviLio.details.hallDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fixed selection handler with no captured state; it ignores the selected hall name and does nothing.
 */
public final class HallNameLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
