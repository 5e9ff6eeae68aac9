/*
 * Wraps a notification page as a one-argument function that takes a FenixNavigator and passes it,
 * together with the page, to one of two static page handlers chosen by the variant.
 */
package com.fendedex.fenix.v1.presentation.notification;

import com.fendedex.fenix.v1.domain.navigation.FenixNavigator;
import com.fendedex.fenix.v1.presentation.notification.FenixNotificationChangePassDatePage;

import kotlin.jvm.functions.Function1;

public final class ChangePassDateNavigatorFunction implements Function1 {
    public final int variant;
    public final FenixNotificationChangePassDatePage page;

    public ChangePassDateNavigatorFunction(FenixNotificationChangePassDatePage fenixNotificationChangePassDatePage, int i) {
        this.variant = i;
        this.page = fenixNotificationChangePassDatePage;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException if the function is called with anything but a
                // FenixNavigator; the handler's result is returned unchanged, and any variant
                // other than 0 reaches onNavigatorSecondary.
                return FenixNotificationChangePassDatePage.onNavigatorPrimary(this.page, (FenixNavigator) obj);
            default:
                return FenixNotificationChangePassDatePage.onNavigatorSecondary(this.page, (FenixNavigator) obj);
        }
    }
}
