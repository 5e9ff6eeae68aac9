package pl.lanrator.ui.screens.offer.details.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No captured state; the mode alone chooses one of three previews' click actions, each a no-op ({}).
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
                run = Unit.INSTANCE;
                return run;
            case 1:
                run = Unit.INSTANCE;
                return run;
            default:
                run = Unit.INSTANCE;
                return run;

        }
    }
}
