/*
 * A no-argument callback over one MutableState that picks one of five screen-content handlers by
 * kind: 0 openState, 1 closeState, 2 showState, 3 hideState, and any other value resetState. Each
 * handler receives only the stored state, and its result is returned unchanged.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class FreshMeatStateGetter implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ MutableState state;

    public /* synthetic */ FreshMeatStateGetter(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DealsFreshMeatDetailsScreen$Content$13.openState(this.state);
            case 1:
                return DealsFreshMeatDetailsScreen$Content$13.closeState(this.state);
            case 2:
                return DealsFreshMeatDetailsScreen$Content$13.showState(this.state);
            case 3:
                return DealsFreshMeatDetailsScreen$Content$13.hideState(this.state);
            // Kinds below 0 or above 3 also fall through to resetState.
            default:
                return DealsFreshMeatDetailsScreen$Content$13.resetState(this.state);
        }
    }
}
