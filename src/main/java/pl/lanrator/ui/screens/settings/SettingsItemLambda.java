/*
 * Runs one settings action for a HurtNavigator argument. Tag 0 gets the opener from
 * GooglePayItemFlowKt, and any other tag gets the notification settings opener. The chosen opener
 * is invoked at once and its result returned.
 */
package pl.lanrator.ui.screens.settings;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.navigation.HurtNavigator;

public final class SettingsItemLambda implements Function1 {
    public final int classId;

    public SettingsItemLambda(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // For either tag the argument must be a HurtNavigator, or the cast throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                return GooglePayItemFlowKt.getOpenGooglePayApp((HurtNavigator) obj).invoke();
            default:
                return NotificationItemFlowKt.getOpenNotificationSettings((HurtNavigator) obj).invoke();
        }
    }
}
