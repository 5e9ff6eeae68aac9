/*
 * A one-argument callback for the promotion price screen that stores its argument in one Compose
 * state given at construction. Kind 0 casts the state to MutableIntState and writes an unboxed
 * Integer. Any other kind writes a Boolean through setValue. Unit is always returned.
 */
package pl.lanrator.ui.screens.promotions.price;
import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class PromotionPriceChangeHandler implements Function1 {
    public final int kind;

    public final MutableState state;

    /**
     * Pair a MutableIntState with kind 0. Otherwise the cast fails at invoke time, and a null
     * Integer fails during unboxing.
     */
    public PromotionPriceChangeHandler(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The no-internet sheet's measured height is stored.
                ((MutableIntState) this.state).setIntValue(((Integer) obj).intValue());
                return Unit.INSTANCE;
            default:
                // The header content's visibility is stored.
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
