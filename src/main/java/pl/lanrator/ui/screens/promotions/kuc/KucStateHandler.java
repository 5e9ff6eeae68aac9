package pl.lanrator.ui.screens.promotions.kuc;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * Variant 0 treats the state as a MutableIntState and expects an Integer. Other variants keep the
 * plain state and expect a Boolean.
 */
public final class KucStateHandler implements Function1 {
    public final MutableState state;
    public final int variant;

    public KucStateHandler(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                // Passing a plain MutableState with variant 0 throws ClassCastException.
                return PromotionKucScreen$Content$5$1.invoke$lambda$0((MutableIntState) state, ((Integer) obj).intValue());
            default:
                return PromotionKucScreen$Content$6.invoke$lambda$4(state, ((Boolean) obj).booleanValue());
        }
    }
}
