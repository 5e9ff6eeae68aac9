/*
 * Flips a Boolean held in a Compose MutableState each time it is invoked and returns Unit; the
 * kind tag does not change what happens.
 */
package pl.lanrator.ui.screens.coupons.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CouponRebateStateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public CouponRebateStateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // True becomes false and false becomes true; a null value throws
                // NullPointerException on unboxing before anything is written.
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            default:
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
        }
    }
}
