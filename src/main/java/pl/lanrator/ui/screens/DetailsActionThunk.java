/*
 * Packages a coroutine scope, two MutableState values and a Function1 so that a no-argument
 * handler can start one of two toggle routines later. Only the constructor used decides which
 * routine runs, and invoke returns whatever that routine returns.
 */
package pl.lanrator.ui.screens;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.screens.documents.details.components.DocumentDetailsHeaderKt;
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryPriceLadderKt;

/**
 * Function0 that forwards a coroutine scope, two states and a callback to one of two
 * toggle routines, chosen by the constructor that created it.
 */
public final class DetailsActionThunk implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final MutableState third;
    public final MutableState fourth;
    public final Function1 callback;
    public final CoroutineScope scope;

    /**
     * Selector 0 runs DocumentDetailsHeaderKt.launchExpandToggle; the two states keep their
     * argument order in the call.
     */
    public DetailsActionThunk(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Function1 function1) {
        this.selector = 0;
        this.scope = coroutineScope;
        this.third = mutableState;
        this.fourth = mutableState2;
        this.callback = function1;
    }

    /**
     * The callback comes second here, yet invoke still passes it last, so both routines receive
     * (scope, state, state, callback).
     */
    public DetailsActionThunk(CoroutineScope coroutineScope, Function1 function1, MutableState mutableState, MutableState mutableState2) {
        this.selector = 1;
        this.scope = coroutineScope;
        this.callback = function1;
        this.third = mutableState;
        this.fourth = mutableState2;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                return DocumentDetailsHeaderKt.launchExpandToggle(scope, third, fourth, callback);
            default:
                return OrderHistoryPriceLadderKt.launchToggleExpand(scope, third, fourth, callback);
        }
    }
}
