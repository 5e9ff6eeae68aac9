package pl.lanrator.ui.screens.orderHistory.list.history;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

/**
 * Zero-argument callback that opens the approval list, passing state before navigator.
 */
public final class HistoryNavigateLambda implements Function0 {
    public final HurtNavigator navigator;
    public final MutableState state;

    public HistoryNavigateLambda(HurtNavigator navigator, MutableState state) {
        this.navigator = navigator;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The navigator is read into a local but passed second; the helper takes state first.
        HurtNavigator navigator = this.navigator;
        return OrderHistoryListScreen$Content$4.navigateToApprovalList(this.state, navigator);
    }
}
