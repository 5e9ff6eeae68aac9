package pl.lanrator.ui.screens.promotions.kuc;
import kotlin.Unit;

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
                // The no-internet sheet's measured height is stored.
                ((MutableIntState) state).setIntValue(((Integer) obj).intValue());
                return Unit.INSTANCE;
            default:
                // The header content's visibility is stored.
                state.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
