/*
 * Runs a fixed three-step press handler as a Function0 and returns Unit. It invokes primaryAction,
 * then secondaryAction, then pushes a fresh AlertListScreen onto the stored navigator. The order
 * is strict: if either action throws, the push never happens. The index is stored but invoke never
 * reads it.
 */
package pl.lanrator.ui.screens.alerts.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.alerts.list.AlertListScreen;

/** @noinspection unused*/
public final
class
AlertNotificationActionSupplier implements Function0<Object> {
    /**
     * Both of AlertNotification's onAlertPressed lambdas, whatever the index: dismiss, mark read,
     * then open the alert list.
     */
    @Override
    public final Object invoke() {
        primaryAction.invoke();
        secondaryAction.invoke();
        // A new AlertListScreen is built on every call, so two presses push two separate screen
        // instances.
        navigator.push(new AlertListScreen());
        return Unit.INSTANCE;
    }

    public AlertNotificationActionSupplier(Function0 primaryAction, Function0 secondaryAction, HurtNavigator navigator, int index) {
        this.index = index;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.navigator = navigator;
    }

    public final int index;

    public final Function0 primaryAction;

    public final Function0 secondaryAction;

    public final HurtNavigator navigator;
}
