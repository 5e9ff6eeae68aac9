package pl.lanrator.ui.screens.promotions.price;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * Bundles two one-argument callbacks in one class; kind picks which one runs.
 */
public final class PromotionPriceChangeHandler implements Function1 {
    public final int kind;

    public final MutableState state;

    public PromotionPriceChangeHandler(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 casts state to MutableIntState and takes an Integer; every other kind takes a
        // Boolean.
        switch (this.kind) {
            case 0:
                return PromotionPriceScreen$Content$5$1.invoke$lambda$0((MutableIntState) this.state, (Integer) obj);
            default:
                return PromotionPriceScreen$Content$6.invoke$lambda$3$lambda$2(this.state, (Boolean) obj);
        }
    }
}
