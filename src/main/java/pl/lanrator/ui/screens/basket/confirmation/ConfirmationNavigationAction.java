/*
 * Runs one navigation or state action, chosen by kind, as a no-argument callback that returns
 * Unit. The navigator field holds a HurtNavigator for kinds 0 to 4 and a MutableState for any
 * other kind, so each kind must be paired with the matching object or the cast fails.
 */
package pl.lanrator.ui.screens.basket.confirmation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.basket.BasketScreen;
import pl.lanrator.ui.screens.offer.OfferScreen;
import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListScreen;

public final class ConfirmationNavigationAction implements Function0 {
    public final int kind;
    public final Object navigator;

    public ConfirmationNavigationAction(Object navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
            // Kinds 0 and 2 replace the current screen with a new BasketScreen. Kind 1 pushes it
            // on top, so the previous screen stays below it.
            case 2:
                ((HurtNavigator) this.navigator).replace(new BasketScreen());
                return Unit.INSTANCE;
            case 1:
                ((HurtNavigator) this.navigator).push(new BasketScreen());
                return Unit.INSTANCE;
            case 3:
                ((HurtNavigator) this.navigator).push(new OfferScreen());
                return Unit.INSTANCE;
            case 4:
                ((HurtNavigator) this.navigator).push(new OrderHistoryListScreen());
                return Unit.INSTANCE;
            // Any kind outside 0 to 4 treats the held object as a boolean state and sets it to
            // false.
            default:
                ((MutableState) this.navigator).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
