/*
 * Opens the payments list by pushing a new PaymentsListScreen onto the navigator. Kind 0 and any
 * other kind run the same push, so every instance navigates the same way. A fresh screen object is
 * created on each call.
 */
package pl.lanrator.ui.screens.payments.box.components;
import pl.lanrator.ui.screens.payments.list.PaymentsListScreen;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

public final class PaymentsBoxNavLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final HurtNavigator navigator;

    public PaymentsBoxNavLambda(HurtNavigator navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.navigator.push(new PaymentsListScreen());
                return Unit.INSTANCE;
            default:
                this.navigator.push(new PaymentsListScreen());
                return Unit.INSTANCE;
        }
    }
}
