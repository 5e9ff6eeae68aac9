/*
 * A no-argument callback that holds two MutableState objects. Kind 0 passes them to the handler
 * that applies the pair, and any other kind passes them to the handler that clears it. The
 * handler's result is returned, and the states keep the order in which the constructor received
 * them.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class FreshMeatStateAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ MutableState firstState;
    public final /* synthetic */ MutableState secondState;

    public /* synthetic */ FreshMeatStateAction(int i, MutableState mutableState, MutableState mutableState2) {
        this.kind = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DealsFreshMeatDetailsScreen$Content$13.applyStatePair(this.firstState, this.secondState);
            default:
                return DealsFreshMeatDetailsScreen$Content$13.clearStatePair(this.firstState, this.secondState);
        }
    }
}
