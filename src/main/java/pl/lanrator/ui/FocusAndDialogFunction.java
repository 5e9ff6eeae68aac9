/*
 * Binds a coroutine scope and a mutable state into one Function1 that can serve as any of six
 * callbacks, chosen by variant. Variants 0 and 1 are focus handlers that take a FocusState, and
 * variants 2 to 5 are approve-dialog and edit-dialog handlers that take a Boolean. Every handler
 * receives the same scope and state, and the handler's result is returned as is.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.base.ComposeExtensionsKt;
import pl.lanrator.ui.screens.orderHistory.details.dialogs.OrderHistoryApproveDialogsKt;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsEditDialogsKt;

public final class FocusAndDialogFunction implements Function1 {
    public final int variant;
    public final CoroutineScope scope;
    public final MutableState state;

    public FocusAndDialogFunction(CoroutineScope coroutineScope, MutableState mutableState, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 cast the argument to FocusState, so any other argument type
                // throws ClassCastException.
                return ComposeExtensionsKt.onFocusStateChanged(this.scope, this.state, (FocusState) obj);
            case 1:
                return ComposeExtensionsKt.onFocusStateUpdated(this.scope, this.state, (FocusState) obj);
            case 2:
                // The Boolean branches unbox the argument, so a null argument throws
                // NullPointerException rather than being treated as false.
                return OrderHistoryApproveDialogsKt.onApproveDialogToggled(this.scope, this.state, ((Boolean) obj).booleanValue());
            case 3:
                return OrderHistoryApproveDialogsKt.onApproveDialogSwitched(this.scope, this.state, ((Boolean) obj).booleanValue());
            case 4:
                return OrderHistoryDetailsEditDialogsKt.onEditDialogToggled(this.scope, this.state, ((Boolean) obj).booleanValue());
            default:
                // Variant 5, and any value above 5 or below 0, ends up in onEditDialogSwitched.
                return OrderHistoryDetailsEditDialogsKt.onEditDialogSwitched(this.scope, this.state, ((Boolean) obj).booleanValue());
        }
    }
}
