/*
 * Packs a navigator and three states into a Function0 that calls a deals details screen's
 * navigatorCallback and returns its result. The selector, fixed at construction, chooses the fresh
 * fruit or the fresh meat screen. Both screens receive the same four values in the same order.
 */
package pl.lanrator.ui.screens.deals.details;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsScreen;
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshMeatDetailsScreen;

public final class DealsNavigatorFunction implements Function0 {
    public final HurtNavigator navigator;
    public final MutableState stateOne;
    public final MutableState stateTwo;
    public final MutableState stateThree;
    public final int selector;

    /**
     * Takes the states and the navigator in the order navigatorCallback receives them; only the
     * selector is appended.
     */
    public DealsNavigatorFunction(MutableState mutableState, MutableState mutableState2, HurtNavigator hurtNavigator, MutableState mutableState3, int i) {
        this.selector = i;
        this.stateOne = mutableState;
        this.stateTwo = mutableState2;
        this.navigator = hurtNavigator;
        this.stateThree = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        HurtNavigator hurtNavigator = this.navigator;
        MutableState mutableState = this.stateThree;
        // Selector 0 targets the fresh fruit screen, anything else the fresh meat screen.
        switch (this.selector) {
            case 0:
                return DealsFreshFruitDetailsScreen.navigatorCallback(this.stateOne, this.stateTwo, hurtNavigator, mutableState);
            // Any selector other than 0, including negatives, goes to the fresh meat screen.
            default:
                return DealsFreshMeatDetailsScreen.navigatorCallback(this.stateOne, this.stateTwo, hurtNavigator, mutableState);
        }
    }
}
