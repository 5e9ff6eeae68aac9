/*
 * Adapts two static screen methods to one Function0, with the constructor picking kind. Kind 0
 * passes the view model and three MutableStates; kind 1 passes a State, the view model, a
 * CoroutineScope and a BottomSheetState.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

public final class DealsFreshFruitSheetAction implements Function0 {
    public final int kind;
    /**
     * Declared as State so both constructors fit; kind 0 stores a MutableState here, and invoke
     * casts it back.
     */
    public final State state;
    public final DealsFreshFruitDetailsViewModel viewModel;
    // Hold MutableStates for kind 0, a CoroutineScope and a BottomSheetState for kind 1.
    public final Object scope;
    public final Object sheetState;

    /**
     * Sets kind 1 from its parameter types alone; no kind argument is taken.
     */
    public DealsFreshFruitSheetAction(State state, DealsFreshFruitDetailsViewModel viewModel, CoroutineScope scope, BottomSheetState sheetState) {
        this.kind = 1;
        this.state = state;
        this.viewModel = viewModel;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    /**
     * Sets kind 0; here the view model comes first, unlike in the kind 1 constructor.
     */
    public DealsFreshFruitSheetAction(DealsFreshFruitDetailsViewModel viewModel, MutableState state, MutableState scope, MutableState sheetState) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.state = state;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DealsFreshFruitDetailsScreen$Content$13.invoke$lambda$9(this.viewModel, (MutableState) this.state, (MutableState) this.scope, (MutableState) this.sheetState);
            default:
                return DealsFreshFruitDetailsScreen$Content$13.invoke$lambda$12(this.state, this.viewModel, (CoroutineScope) this.scope, (BottomSheetState) this.sheetState);
        }
    }
}
