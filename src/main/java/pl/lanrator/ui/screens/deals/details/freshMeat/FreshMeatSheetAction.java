/*
 * A no-argument callback for the fresh meat details screen with two roles, picked by the
 * constructor. The constructor taking the view model and three MutableStates sets kind 0 and hands
 * all four to the confirm handler. The constructor taking a State, a CoroutineScope and a
 * BottomSheetState sets kind 1 and hands the state, the view model, the scope and the sheet state
 * to the handler that opens the bottom sheet.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

public final /* synthetic */ class FreshMeatSheetAction implements Function0 {
    public final /* synthetic */ int kind;
    /**
     * Typed as State so that kind 1 can take a read-only State. Kind 0 stores a MutableState here,
     * and invoke casts it back.
     */
    public final /* synthetic */ State state;
    public final /* synthetic */ DealsFreshMeatDetailsViewModel viewModel;
    /**
     * Carries a CoroutineScope for kind 1 and a MutableState for kind 0.
     */
    public final /* synthetic */ Object scopeOrState;
    /**
     * Carries a BottomSheetState for kind 1 and a MutableState for kind 0.
     */
    public final /* synthetic */ Object sheetOrState;

    public /* synthetic */ FreshMeatSheetAction(State state, DealsFreshMeatDetailsViewModel dealsFreshMeatDetailsViewModel, CoroutineScope coroutineScope, BottomSheetState bottomSheetState) {
        this.kind = 1;
        this.state = state;
        this.viewModel = dealsFreshMeatDetailsViewModel;
        this.scopeOrState = coroutineScope;
        this.sheetOrState = bottomSheetState;
    }

    public /* synthetic */ FreshMeatSheetAction(DealsFreshMeatDetailsViewModel dealsFreshMeatDetailsViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.viewModel = dealsFreshMeatDetailsViewModel;
        this.state = mutableState;
        this.scopeOrState = mutableState2;
        this.sheetOrState = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DealsFreshMeatDetailsScreen$Content$13.confirmWithStates(this.viewModel, (MutableState) this.state, (MutableState) this.scopeOrState, (MutableState) this.sheetOrState);
            default:
                return DealsFreshMeatDetailsScreen$Content$13.openBottomSheet(this.state, this.viewModel, (CoroutineScope) this.scopeOrState, (BottomSheetState) this.sheetOrState);
        }
    }
}
