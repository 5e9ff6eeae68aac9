/*
 * A no-argument click callback that sets a boolean flag to true, then pushes a new
 * OrderApprovalListScreen onto the navigator, and returns Unit.
 */
package pl.lanrator.ui.screens.orderHistory.list.history;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.orderHistory.list.approval.OrderApprovalListScreen;

public final class HistoryNavigateLambda implements Function0 {
    public final HurtNavigator navigator;
    public final MutableState state;

    public HistoryNavigateLambda(HurtNavigator navigator, MutableState state) {
        this.navigator = navigator;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The flag is set before the push, as the screen's navigateToApprovalList does.
        HurtNavigator navigator = this.navigator;
        // This only ever stores Boolean.TRUE; nothing in this class resets the flag.
        this.state.setValue(Boolean.TRUE);
        navigator.push(new OrderApprovalListScreen());
        return Unit.INSTANCE;
    }
}
