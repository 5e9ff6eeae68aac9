/*
 * A callback that starts one of two add-to-basket coroutines in the captured scope. Each coroutine
 * receives the view model, a MutableState, that same scope and the BottomSheetState. Variant 0
 * runs ItemsPositionsAddToBasketCoroutine.INSTANCE, and any other value runs
 * AddShortagesToBasketKt.addShortagesToBasket. invoke returns Unit as soon as the job is launched,
 * so the basket work outlives the click handler and is cancelled together with the scope.
 */
package pl.lanrator.ui.screens.orderHistory.details.history;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

public final class DetailsBottomSheetStateCallback implements Function0 {
    public final int variant;
    public final BottomSheetState sheetState;
    public final MutableState mutableState;
    public final CoroutineScope scope;
    public final OrderHistoryDetailsViewModel viewModel;

    /**
     * The argument order is scope, view model, state, sheet state, then variant; swapping the two
     * state-like arguments would not compile, since their types differ.
     */
    public DetailsBottomSheetStateCallback(CoroutineScope coroutineScope, OrderHistoryDetailsViewModel orderHistoryDetailsViewModel, MutableState mutableState, BottomSheetState bottomSheetState, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.viewModel = orderHistoryDetailsViewModel;
        this.mutableState = mutableState;
        this.sheetState = bottomSheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The fields are copied to locals before the launch. The lambda still reads
                // this.viewModel and this.scope, which are final, so both forms give the same
                // values.
                MutableState mutableState = this.mutableState;
                BottomSheetState bottomSheetState = this.sheetState;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> ItemsPositionsAddToBasketCoroutine.INSTANCE.invoke(this.viewModel, mutableState, this.scope, bottomSheetState, (Continuation) continuation));
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.mutableState;
                BottomSheetState bottomSheetState2 = this.sheetState;
                // The shortages path gets the same four values in the same order as variant 0, so
                // the two entry points can be swapped by changing only the variant.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> AddShortagesToBasketKt.addShortagesToBasket(this.viewModel, mutableState2, this.scope, bottomSheetState2, (Continuation) continuation));
                return Unit.INSTANCE;
        }
    }
}
