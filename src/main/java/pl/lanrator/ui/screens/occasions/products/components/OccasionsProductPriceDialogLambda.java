package pl.lanrator.ui.screens.occasions.products.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps a caller callback for the price dialog; mode 0 and every other mode pass it to two
 * different dialog actions.
 */
public final class OccasionsProductPriceDialogLambda implements Function0 {
    /** Selects which of the wrapped lambda bodies {@link #invoke} runs. */
    public final int mode;
    public final Function0 callback;
    public OccasionsProductPriceDialogLambda(Function0 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit run;
        switch (mode) {
            case 0:
                run = OccasionsProductPriceDialogKt$OccasionsProductPriceDialog$2.OccasionsProductPriceDialog$lambda$2$lambda$1(callback);
                return run;
            default:
                run = OccasionsProductPriceDialogKt$OccasionsProductPriceDialog$3.OccasionsProductPriceDialog$lambda$6$lambda$5(callback);
                return run;

        }
    }
}
