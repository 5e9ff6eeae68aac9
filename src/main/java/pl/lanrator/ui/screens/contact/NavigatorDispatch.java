/*
 * Runs one of two navigation actions on a captured HurtNavigator and returns Unit. Index 0 pushes
 * the contact screen; any other index pops the current screen.
 */
package pl.lanrator.ui.screens.contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.basket.components.header.BasketHeaderKt;
import pl.lanrator.ui.screens.contact.ContactScreen;
import pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusDetailsScreen;

public final class NavigatorDispatch implements Function0<Object> {
    public final int caseIndex;
    public final HurtNavigator navigator;

    public NavigatorDispatch(HurtNavigator navigator, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            // Builds a fresh ContactScreen on every call, so invoking this twice pushes two
            // separate instances.
            case 0: navigator.push(new ContactScreen()); return Unit.INSTANCE;
            default: navigator.pop(); return Unit.INSTANCE;
        }
    }
}
