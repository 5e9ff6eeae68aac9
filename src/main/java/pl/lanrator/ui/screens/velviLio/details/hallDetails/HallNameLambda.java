package pl.lanrator.ui.screens.velviLio.details.hallDetails;

import kotlin.jvm.functions.Function1;

/**
 * Fixed selection handler with no captured state; the argument must be a String or null, or the
 * cast throws.
 */
public final class HallNameLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$CurrentContractorHallsBottomSheetKt$lambda$1549908040$1.onHallSelected((String) obj);
    }
}
