/*
 * Bundles three no-argument actions for the offer details screen, chosen by mode, each forwarding
 * the captured target to a static Content lambda helper and returning that helper's result. Modes
 * 0 and 1 expect a MutableState, and any other mode expects a Function0.
 */
package pl.lanrator.ui.screens.offer.details;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OfferDetailsActionLambda implements Function0 {
    /** Selects which of the wrapped lambda bodies {@link #invoke} runs. */
    public final int mode;
    public final Object target;
    public OfferDetailsActionLambda(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return OfferDetailsScreen$Content$8.OfferDetailsBox$lambda$2$lambda$1((MutableState) target);
            case 1:
                return OfferDetailsScreen$Content$8$1$1$1.ReportProblemContent$lambda$7$lambda$4$lambda$3((MutableState) target);
            default:
                return OfferDetailsScreen$Content$8$1$1$1.ReportProblemContent$lambda$7$lambda$6$lambda$5((Function0) target);

        }
    }
}
