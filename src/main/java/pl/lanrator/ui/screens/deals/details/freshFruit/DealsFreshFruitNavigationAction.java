/*
 * Runs one of two no-argument actions by kind. Kind 0 pops the HurtNavigator stored as target and
 * returns Unit; other kinds invoke the target as a Function0 and return its result.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

public final class DealsFreshFruitNavigationAction implements Function0 {
    public final int kind;
    // Holds a HurtNavigator for kind 0 and a Function0 otherwise.
    public final Object target;

    public DealsFreshFruitNavigationAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((HurtNavigator) this.target).pop();
                return Unit.INSTANCE;
            default:
                return ((Function0) this.target).invoke();
        }
    }
}
