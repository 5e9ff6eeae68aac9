package pl.lanrator.ui.screens.offer.details.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 passes the callback to the stock-level error action, and any other mode passes it to the
 * confirmation sheet action.
 */
public final class ProblemConfirmationLambda implements Function0 {
    /** Selects which of the wrapped lambda bodies {@link #invoke} runs. */
    public final int mode;
    public final Function0 callback;
    public ProblemConfirmationLambda(Function0 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit run;
        switch (mode) {
            case 0:
                run = ProductStockLevelErrorKt$ProductStockLevelError$3.UtilisationError$lambda$7$lambda$6(callback);
                return run;
            default:
                run = ReportProblemConfirmationBottomSheetKt$ReportProblemConfirmationBottomSheet$1.ReportProblemConfirmationBottomSheet$lambda$5$lambda$3(callback);
                return run;

        }
    }
}
