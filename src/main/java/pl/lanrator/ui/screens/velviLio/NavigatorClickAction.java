/*
 * Click handler that holds a HurtNavigator and a MutableState and hands both to a screen helper:
 * id 0 calls onNavigate and any other id calls onNavigateBack. The helpers take the state first,
 * the reverse of the constructor's argument order.
 */
package pl.lanrator.ui.screens.velviLio;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

public final class NavigatorClickAction implements Function0 {
    // Selects which lambda body invoke() runs
    public final int lambdaId;
    public final HurtNavigator navigator;
    public final MutableState state;

    public NavigatorClickAction(HurtNavigator navigator, MutableState state, int lambdaId) {
        this.lambdaId = lambdaId;
        this.navigator = navigator;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return VelviLioScreen$Content$4.onNavigate(this.state, this.navigator);
            default:
                return VelviLioScreen$Content$4.onNavigateBack(this.state, this.navigator);
        }
    }
}
