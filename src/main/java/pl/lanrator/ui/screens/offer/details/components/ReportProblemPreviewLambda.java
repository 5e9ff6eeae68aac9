package pl.lanrator.ui.screens.offer.details.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No captured state; the mode alone chooses one of three fixed actions from different components.
 */
public final class ReportProblemPreviewLambda implements Function0 {
    /** Selects which of the wrapped lambda bodies {@link #invoke} runs. */
    public final int mode;
    public ReportProblemPreviewLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        Unit run;
        switch (mode) {
            case 0:
                run = ComposableSingletons$OfferDetailsDetailRowKt$lambda$1319895387$1.lambda$528616614$lambda$0();
                return run;
            case 1:
                run = ComposableSingletons$ReportProblemBoxKt$1.reportProblemBoxAction();
                return run;
            default:
                run = ComposableSingletons$ReportProblemConfirmationBottomSheetKt$lambda$664812903$1.invoke$lambda$1();
                return run;

        }
    }
}
