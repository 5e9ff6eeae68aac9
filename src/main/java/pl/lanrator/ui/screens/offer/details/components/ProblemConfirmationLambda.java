package pl.lanrator.ui.screens.offer.details.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 is the stock-level error dialog's action (a null callback is skipped), and any other mode
 * the confirmation sheet's OK button; each runs the callback.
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
        switch (mode) {
            case 0:
                if (callback != null) callback.invoke();
                return Unit.INSTANCE;
            default:
                callback.invoke();
                return Unit.INSTANCE;

        }
    }
}
