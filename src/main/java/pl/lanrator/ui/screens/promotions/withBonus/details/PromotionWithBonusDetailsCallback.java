/*
 * A no-argument callback that captures a navigator, four mutable states, two read-only states and
 * the details view model. On each invoke it hands all eight, in one fixed order, to one of two
 * static methods of PromotionWithBonusDetailsScreen$Content$11. Kind 0 selects invoke$lambda$11
 * and any other kind selects invoke$lambda$9. The result is returned as is.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

public final class PromotionWithBonusDetailsCallback implements Function0 {
    public final int kind;

    public final MutableState firstState;

    public final MutableState secondState;

    public final PromotionWithBonusDetailsViewModel viewModel;

    public final MutableState thirdState;

    public final MutableState fourthState;

    public final State firstValue;

    public final State secondValue;
    public final HurtNavigator navigator;

    /**
     * Parameters are stored in the order given, so the first State argument becomes firstValue and
     * the second becomes secondValue. Swapping two same-typed arguments at the creation site would
     * silently swap their roles in the called method, since the compiler cannot catch it.
     */
    public PromotionWithBonusDetailsCallback(HurtNavigator hurtNavigator, MutableState mutableState, MutableState mutableState2, PromotionWithBonusDetailsViewModel promotionWithBonusDetailsViewModel, MutableState mutableState3, MutableState mutableState4, State state, State state2, int i) {
        this.kind = i;
        this.navigator = hurtNavigator;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.viewModel = promotionWithBonusDetailsViewModel;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.firstValue = state;
        this.secondValue = state2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Fields are copied into locals before the switch. Both branches pass the same values in
        // the same order: navigator, firstState, secondState, viewModel, thirdState, fourthState,
        // firstValue, secondValue.
        int i = this.kind;
        State state = this.secondValue;
        State state2 = this.firstValue;
        HurtNavigator hurtNavigator = this.navigator;
        MutableState mutableState = this.firstState;
        MutableState mutableState2 = this.secondState;
        PromotionWithBonusDetailsViewModel promotionWithBonusDetailsViewModel = this.viewModel;
        MutableState mutableState3 = this.thirdState;
        MutableState mutableState4 = this.fourthState;
        // Only 0 is told apart; every other kind, including negatives, takes the default branch.
        switch (i) {
            case 0:
                return PromotionWithBonusDetailsScreen$Content$11.invoke$lambda$11(hurtNavigator, mutableState, mutableState2, promotionWithBonusDetailsViewModel, mutableState3, mutableState4, state2, state);
            default:
                return PromotionWithBonusDetailsScreen$Content$11.invoke$lambda$9(hurtNavigator, mutableState, mutableState2, promotionWithBonusDetailsViewModel, mutableState3, mutableState4, state2, state);
        }
    }
}
