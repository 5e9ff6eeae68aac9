/*
 * Captures a user info response, navigator, coroutine scope and mutable state at construction. On
 * each invoke it passes all four to one of two static closing handlers of the change-password-date
 * notification screen and returns that handler's result unchanged. The fields are final, so
 * repeated invokes reuse the same captured objects, and the MutableState is shared with anything
 * else that holds it.
 */
package com.fendedex.fenix.v2.presentation.screen.password.notificationChangePassword;

import androidx.compose.runtime.MutableState;

import com.fendedex.fenix.v2.data.models.login.UserInfoResponse;
import com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator;
import com.fendedex.fenix.v2.presentation.screen.password.notificationChangePassword.FenixNotificationChangePassDateScreenKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

// Selector 0 closes the notification from the button; any other value closes it from back navigation.
public final class NotificationChangePassDateSupplier implements Function0 {
    public final int selector;
    public final MutableState state;
    public final CoroutineScope scope;
    public final UserInfoResponse userInfo;
    public final FenixNavigator navigator;

    /**
     * Argument order differs from field order, and the int selector comes last.
     */
    public NotificationChangePassDateSupplier(UserInfoResponse userInfoResponse, FenixNavigator fenixNavigator, CoroutineScope coroutineScope, MutableState mutableState, int i) {
        this.selector = i;
        this.userInfo = userInfoResponse;
        this.navigator = fenixNavigator;
        this.scope = coroutineScope;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.selector;
        // Only exactly 0 picks the button handler, and every other value, negatives included,
        // falls through to the back handler.
        if (i == 0) {
            return FenixNotificationChangePassDateScreenKt.onCloseNotificationFromButton$lambda$0(this.userInfo, this.navigator, this.scope, this.state);
        }
        return FenixNotificationChangePassDateScreenKt.onCloseNotificationFromBack$lambda$1(this.userInfo, this.navigator, this.scope, this.state);
    }
}
