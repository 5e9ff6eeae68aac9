/*
 * Adapts two callbacks for the all-promotions search. Variant 0 handles a coroutine's completion,
 * receiving the Throwable passed to it together with a scope and a state. Any other variant
 * forwards edited search text to the view model along with a mutable state.
 */
package pl.lanrator.ui.screens.promotions.allPromotions;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class AllPromotionsSearchLambda implements Function1 {
    public final int variant;
    /**
     * Holds a CoroutineScope for variant 0 and an AllPromotionsViewModel otherwise. For the second
     * case stateHolder must be a MutableState, or the cast fails.
     */
    public final Object viewModelOrScope;
    public final State stateHolder;

    public AllPromotionsSearchLambda(Object viewModelOrScope, State stateHolder, int i) {
        this.variant = i;
        this.viewModelOrScope = viewModelOrScope;
        this.stateHolder = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return AllPromotionsScreen$Content$10$1$3$1.onCompletion((CoroutineScope) this.viewModelOrScope, this.stateHolder, (Throwable) obj);
            default:
                return AllPromotionsScreen$Content$9.onSearchValueChanged((AllPromotionsViewModel) this.viewModelOrScope, (MutableState) this.stateHolder, (TextFieldValue) obj);
        }
    }
}
