/*
 * Holds a Function0 callback with an action id, but every id, 0 or otherwise, invokes the stored
 * callback once and returns its result, so the id does not change behavior.
 */
package com.fendedex.fenix.v2.presentation.screen.password.notificationChangePassword;

import kotlin.jvm.functions.Function0;

public final class NotificationChangePassCallback implements Function0 {
    public final int actionId;
    public final Function0 callback;

    public NotificationChangePassCallback(Function0 callback, int actionId) {
        this.actionId = actionId;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                return this.callback.invoke();
            default:
                return this.callback.invoke();
        }
    }
}
