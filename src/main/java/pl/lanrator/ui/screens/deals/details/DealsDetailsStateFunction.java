/*
 * Bundles the eight states a deals details screen needs into a Function1 over a NavigationContext,
 * so the screen's navigation callback can be handed around as a value. invoke forwards all eight
 * states, in constructor order, plus the received context to the fresh fruit or fresh meat
 * screen's stateNavigationCallback. It returns whatever that callback returns.
 */
package pl.lanrator.ui.screens.deals.details;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.navigation.NavigationCallbackWatcher;
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsScreen;
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshMeatDetailsScreen;

public final class DealsDetailsStateFunction implements Function1 {
    /**
     * Fields are declared out of order. The first-through-eighth names follow the constructor's
     * parameter order, which is also the order invoke passes them.
     */
    public final State fifthState;
    public final MutableState fourthState;
    public final MutableState sixthState;
    public final MutableState seventhState;
    public final MutableState eighthState;
    public final MutableState firstState;
    public final MutableState secondState;
    public final int selector;
    public final State thirdState;

    /**
     * The third and fifth states are read-only State; the other six are MutableState. The selector
     * comes last and is not range-checked.
     */
    public DealsDetailsStateFunction(MutableState mutableState, MutableState mutableState2, State state, MutableState mutableState3, State state2, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, int i) {
        this.selector = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = state;
        this.fourthState = mutableState3;
        this.fifthState = state2;
        this.sixthState = mutableState4;
        this.seventhState = mutableState5;
        this.eighthState = mutableState6;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MutableState mutableState = this.eighthState;
        // The argument must be a NavigationContext; anything else throws ClassCastException before
        // either screen is called.
        NavigationCallbackWatcher.NavigationContext it = (NavigationCallbackWatcher.NavigationContext) obj;
        // Selector 0 targets the fresh fruit screen, anything else the fresh meat screen.
        switch (this.selector) {
            case 0:
                return DealsFreshFruitDetailsScreen.stateNavigationCallback(this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, mutableState, it);
            default:
                return DealsFreshMeatDetailsScreen.stateNavigationCallback(this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, mutableState, it);
        }
    }
}
