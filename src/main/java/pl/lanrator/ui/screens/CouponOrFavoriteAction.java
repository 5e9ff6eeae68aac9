/*
 * Holds a navigator and two states so one Function0 can serve either the favourite screen's
 * navigation handler or the dashboard coupon box's opener; the int set at construction picks
 * which, and both handlers get the same three values in the same order.
 */
package pl.lanrator.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardCouponBoxKt;
import pl.lanrator.ui.screens.favorite.FavoriteScreen;

public final class CouponOrFavoriteAction implements Function0 {
    // Selects which screen callback invoke() runs
    public final int variant;
    public final HurtNavigator navigator;
    public final State state;
    public final MutableState mutableState;

    public CouponOrFavoriteAction(HurtNavigator hurtNavigator, State state, MutableState mutableState, int variant) {
        this.variant = variant;
        this.navigator = hurtNavigator;
        this.state = state;
        this.mutableState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 reaches the favourite handler; any other value, negatives included, goes to the
        // coupon branch.
        switch (this.variant) {
            case 0:
                return FavoriteScreen.handleNavigation(this.navigator, this.state, this.mutableState);
            default:
                return DashboardCouponBoxKt.openCouponsOrDialog(this.navigator, this.state, this.mutableState);
        }
    }
}
