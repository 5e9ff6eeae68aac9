/*
 * A one-argument callback that writes its argument into a single Compose state given at
 * construction, with kind choosing the value type. Kind 0 expects an Integer and stores it with
 * setIntValue. Any other kind stores a Boolean with setValue. Both return Unit.
 */
package pl.lanrator.ui.screens.promotions.packet;
import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class PromotionPacketChangeHandler implements Function1 {
    public final int kind;

    public final MutableState state;

    /**
     * The state must be a MutableIntState when kind is 0, or the cast in invoke throws
     * ClassCastException. A null Integer argument throws NullPointerException on unboxing.
     */
    public PromotionPacketChangeHandler(MutableState mutableState, int i) {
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
