package pl.lanrator.ui.screens.occasions.products.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps a caller callback for the price dialog; mode 0 and every other mode are two dialog buttons,
 * each running the callback it wraps.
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
        switch (mode) {
            case 0:
                callback.invoke();
                return Unit.INSTANCE;
            default:
                callback.invoke();
                return Unit.INSTANCE;

        }
    }
}
