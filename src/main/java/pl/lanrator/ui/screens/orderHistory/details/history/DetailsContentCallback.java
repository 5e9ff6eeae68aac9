/*
 * A two-purpose callback for the order details screen; each constructor fixes the variant and
 * decides what target and the states hold. The first constructor (variant 0) takes a HurtNavigator
 * and an edit State and builds a back handler. The second (variant 1) takes a CoroutineScope and
 * two MutableStates and launches an AddToBasketCoroutine. Both variants share the view model.
 */
package pl.lanrator.ui.screens.orderHistory.details.history;
import pl.lanrator.domain.services.EditStep;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.navigation.HurtNavigator;

public final class DetailsContentCallback implements Function0 {
    public final int variant;
    /**
     * This holds a HurtNavigator for variant 0 and a CoroutineScope for variant 1, and invoke
     * casts it to match.
     */
    public final Object target;
    /**
     * For variant 1 this is the second constructor's last MutableState, which invoke casts back to
     * MutableState.
     */
    public final State state;
    public final MutableState mutableState;
    public final OrderHistoryDetailsViewModel viewModel;

    public DetailsContentCallback(OrderHistoryDetailsViewModel orderHistoryDetailsViewModel, HurtNavigator hurtNavigator, State state, MutableState mutableState) {
        this.variant = 0;
        this.viewModel = orderHistoryDetailsViewModel;
        this.target = hurtNavigator;
        this.state = state;
        this.mutableState = mutableState;
    }

    public DetailsContentCallback(CoroutineScope coroutineScope, OrderHistoryDetailsViewModel orderHistoryDetailsViewModel, MutableState mutableState, MutableState mutableState2) {
        this.variant = 1;
        this.target = coroutineScope;
        this.viewModel = orderHistoryDetailsViewModel;
        this.mutableState = mutableState;
        // mutableState2 goes into state and mutableState into mutableState; the coroutine later
        // receives them in the order mutableState, then state.
        this.state = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                State state = this.state;
                MutableState mutableState = this.mutableState;
                // In edit mode back first asks about unsaved changes and stores the pop for later;
                // otherwise it pops at once. Unnamed editMoveToState arguments are its defaults.
                HurtNavigator navigator = (HurtNavigator) this.target;
                // The check reads the edit State passed to the constructor, while the arguments
                // below come from the view model's current edit value; both are read during the
                // same call.
                if (((OrderHistoryDetailsViewModel.EditState) state.getValue()).getEnabled()) {
                    OrderHistoryDetailsViewModel.EditState edit = this.viewModel.getEdit().getValue();
                    this.viewModel.editMoveToState(edit.getEnabled(), EditStep.ChangesNotSaved, edit.getProcess(), edit.getFailure(), false, false, false);
                    // The stored lambda captures the navigator, so whoever later runs this pending
                    // action pops this screen; until then the screen stays in place.
                    mutableState.setValue((Function0) () -> {
                        navigator.pop();
                        return Unit.INSTANCE;
                    });
                } else {
                    navigator.pop();
                }
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.mutableState;
                MutableState mutableState3 = (MutableState) this.state;
                // The coroutine object is built before the launch and captures the view model and
                // both states; the launched body only calls its invoke with the Continuation.
                AddToBasketCoroutine addToBasket = new AddToBasketCoroutine(this.viewModel, mutableState2, mutableState3);
                BuildersKt.launch((CoroutineScope) this.target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> addToBasket.invoke((Continuation) continuation));
                // Unit is returned without waiting for the add-to-basket work.
                return Unit.INSTANCE;
        }
    }
}
