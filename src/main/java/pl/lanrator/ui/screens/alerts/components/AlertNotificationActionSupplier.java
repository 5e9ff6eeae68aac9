package pl.lanrator.ui.screens.alerts.components;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

/** @noinspection unused*/
public final
class
AlertNotificationActionSupplier implements Function0<Object> {
    /**
     * Index 0 opens the list and every other index opens alerts, both with the same two actions
     * and navigator.
     */
    @Override
    public final Object invoke() {
        return switch (index) {
            case 0 -> AlertNotificationKt$AlertNotification$5.dismissAndOpenList(primaryAction, secondaryAction, navigator);
            default -> AlertNotificationKt$AlertNotification$5.dismissAndOpenAlerts(primaryAction, secondaryAction, navigator);
        };
    }

    /**
     * Both actions and the navigator are passed through to the chosen handler in the order they
     * are stored here.
     */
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
