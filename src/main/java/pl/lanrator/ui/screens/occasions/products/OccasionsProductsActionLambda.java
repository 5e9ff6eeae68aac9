/*
 * Holds two no-argument navigation actions over a navigator and a Boolean state. Mode 0 opens the
 * communiqués list screen with the state's current value, and any other mode resets the state to
 * false before opening the basket screen.
 */
package pl.lanrator.ui.screens.occasions.products;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

public final class OccasionsProductsActionLambda implements Function0 {
    /** Selects which of the wrapped lambda bodies {@link #invoke} runs. */
    public final int mode;
    public final HurtNavigator navigator;
    public final MutableState state;
    public OccasionsProductsActionLambda(HurtNavigator navigator, MutableState state, int mode) {
        this.mode = mode;
        this.navigator = navigator;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit run;
        switch (mode) {
            case 0:
                HurtNavigator navigator = this.navigator;
                // The state's value is cast to Boolean, so a non-Boolean value throws
                // ClassCastException before anything is pushed.
                navigator.push(new pl.lanrator.ui.screens.occasions.list.OccasionsCommuniquesScreen((Boolean) state.getValue()));
                return Unit.INSTANCE;
            default:
                HurtNavigator navigator2 = this.navigator;
                state.setValue(Boolean.FALSE);
                navigator2.push(new pl.lanrator.ui.screens.basket.BasketScreen());
                return Unit.INSTANCE;

        }
    }
}
