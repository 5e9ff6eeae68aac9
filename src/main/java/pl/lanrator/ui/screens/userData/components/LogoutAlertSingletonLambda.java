/*
 * Forwards a no-argument call to one of two static helpers on
 * ComposableSingletons$LogoutAlertKt$2, chosen by id, and returns that helper's result.
 */
package pl.lanrator.ui.screens.userData.components;

import kotlin.jvm.functions.Function0;

// Shared lambda class; id selects which body runs.
public final class LogoutAlertSingletonLambda implements Function0 {
    public final int id;

    public LogoutAlertSingletonLambda(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ComposableSingletons$LogoutAlertKt$2.lambda$1812827947$lambda$0();
            // Every id other than 0 reaches the second helper.
            default:
                return ComposableSingletons$LogoutAlertKt$2.lambda$1146184762$lambda$1();
        }
    }
}
