package pl.lanrator.ui.screens.offer.details.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The argument must be a String or null; any other type fails the cast.
 */
public final class ReportProblemStringLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Unit run = ComposableSingletons$ReportProblemBottomSheetKt$1.reportProblemTextAction((String) obj);
        return run;
    }
}
