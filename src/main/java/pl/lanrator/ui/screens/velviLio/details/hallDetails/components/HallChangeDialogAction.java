/*
 * Wraps one dialog callback so that several buttons can share a single class; every id, including
 * unknown ones, runs onDismiss exactly once and returns Unit.
 */
package pl.lanrator.ui.screens.velviLio.details.hallDetails.components;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class HallChangeDialogAction implements Function0 {
    // Selects which lambda body invoke() runs
    public final int lambdaId;
    /**
     * Runs on every invoke whatever the id; the value the callback returns is discarded.
     */
    public final Function0 onDismiss;

    public HallChangeDialogAction(Function0 onDismiss, int lambdaId) {
        this.lambdaId = lambdaId;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            case 1:
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                this.onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
