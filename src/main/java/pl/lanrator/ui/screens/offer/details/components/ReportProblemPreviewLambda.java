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
        switch (mode) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;

        }
    }
}
