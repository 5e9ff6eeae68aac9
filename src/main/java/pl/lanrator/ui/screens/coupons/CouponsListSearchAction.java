package pl.lanrator.ui.screens.coupons;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

// CouponsListScreen$Content$6.launchStateCoroutine and CouponsListScreen$Content$6$1$3$1$2.onCouponsAlertDismissed
public final class CouponsListSearchAction implements Function0 {
    public final int selector;
    public final MutableState state$delegate;
    public final Object value;

    /**
     * This constructor always sets selector 1, so invoke dismisses the alert using both state
     * holders.
     */
    public CouponsListSearchAction(MutableState mutableState, MutableState mutableState2) {
        this.selector = 1;
        this.state$delegate = mutableState;
        this.value = mutableState2;
    }

    /**
     * This constructor always sets selector 0, storing the scope in value; the two constructors
     * keep value's type consistent with the selector.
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
                return CouponsListScreen$Content$6.launchStateCoroutine(
                        (CoroutineScope) this.value, this.state$delegate);
            }
        }
        // The argument order is swapped relative to the fields: state$delegate goes first, then
        // value as the second MutableState.
        return CouponsListScreen$Content$6$1$3$1$2.onCouponsAlertDismissed(
                this.state$delegate, (MutableState) this.value);
    }
}
