/*
 * Performs one of two no-argument actions on a target chosen by kind. Kind 0 invokes it as a
 * Function0 and returns its result; any other kind sets it, as a MutableState, to true and returns
 * Unit.
 */
package pl.lanrator.ui.screens.deals.components.details.freshMeat;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DealFreshMeatAction implements Function0 {
    public final int kind;
    // Holds a Function0 for kind 0 and a MutableState otherwise.
    public final Object target;

    public DealFreshMeatAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((Function0) this.target).invoke();
            default:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
