/*
 * Handles clicks on the password-change-date notification page: variant 0 opens the
 * change-password page using the page's credentials and access token, and every other variant
 * closes the notification.
 */
package com.fendedex.fenix.v1.presentation.notification;

import android.view.View;

import com.fendedex.fenix.v1.presentation.notification.FenixNotificationChangePassDatePage;
import com.fendedex.fenix.v1.presentation.password.change.FenixChangePasswordFlowMode;
import com.fendedex.fenix.v1.presentation.password.change.FenixChangePasswordPage;
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordMode;
import kotlin.Unit;

public final class ChangePassDateClickListener implements View.OnClickListener {
    public final int variant;
    public final FenixNotificationChangePassDatePage page;

    public ChangePassDateClickListener(FenixNotificationChangePassDatePage fenixNotificationChangePassDatePage, int i) {
        this.variant = i;
        this.page = fenixNotificationChangePassDatePage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // The navigation runs inside the lambda given to navigator$lanrator, which
                // receives a navigator; the new page requires the current password, is flagged as
                // coming from the target application, and gets the page's credentials and access
                // token.
                this.page.navigator$lanrator(navigator -> {
                    navigator.navigate(FenixChangePasswordPage.Companion.newInstance(false, null, this.page.getCredentials(), null,
                            FenixChangePasswordMode.CURRENT_PASSWORD_REQUIRED, FenixChangePasswordFlowMode.FROM_TARGET_APPLICATION, this.page.getAccessToken()), true, null, null);
                    return Unit.INSTANCE;
                });
                return;
            case 1:
                // Case 1 and the default branch are identical, so any value other than 0 closes
                // the notification.
                this.page.closeNotification();
                return;
            default:
                this.page.closeNotification();
                return;
        }
    }
}
