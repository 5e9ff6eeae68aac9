/*
 * A coupon-list action whose constructors fix the selector. The scope-and-state constructor yields
 * 0, which launches a coroutine that runs CouponsListClearFilters on the state. The two-state
 * constructor yields 1, which sets one flag to false and the other to true. The value field is a
 * CoroutineScope in the first mode and a MutableState in the second.
 */
package pl.lanrator.ui.screens.coupons;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// CouponsListContentLambda's clear-filters launch and CouponsListAlertContent.onCouponsAlertDismissed
public final class CouponsListSearchAction implements Function0 {
    public final int selector;
    public final MutableState state$delegate;
    public final Object value;

    /**
     * Selector 1: both arguments are MutableState holders, written only when invoke runs.
     */
    public CouponsListSearchAction(MutableState mutableState, MutableState mutableState2) {
        this.selector = 1;
        this.state$delegate = mutableState;
        this.value = mutableState2;
    }

    /**
     * Selector 0: the scope is kept in value and cast back when invoke launches.
     */
    public CouponsListSearchAction(CoroutineScope coroutineScope,
                                   MutableState mutableState) {
        this.selector = 0;
        this.value = coroutineScope;
        this.state$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                // launch returns at once and its Job is not kept, so the filters clear
                // asynchronously; cancelling the scope cancels the work. The coroutine's own scope
                // argument is unused.
                BuildersKt.launch((CoroutineScope) this.value, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2) (s, c) -> new CouponsListClearFilters(this.state$delegate).invoke((Continuation) c));
                return Unit.INSTANCE;
            }
        }
        // state$delegate holds the display-coupons-box flag, value the alert-was-displayed flag.
        this.state$delegate.setValue(Boolean.FALSE);
        ((MutableState) this.value).setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
