/*
 * Forwards a view click to one of two static handlers on FenixLoginPage, using the page captured
 * at construction, with the selector deciding which handler runs.
 */
package com.fendedex.fenix.v1.presentation.login;

import android.view.View;

import com.fendedex.fenix.v1.presentation.login.FenixLoginPage;

public final class LoginClickListener implements View.OnClickListener {
    // Chooses which click handler this instance runs.
    public final int selector;
    public final FenixLoginPage page;

    public LoginClickListener(FenixLoginPage fenixLoginPage, int selector) {
        this.selector = selector;
        this.page = fenixLoginPage;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                FenixLoginPage.onRemindPasswordAllowedClick(this.page, view);
                return;
            // Any selector other than 0, not just 1, lands here and calls the forgot-password
            // handler with the clicked view.
            default:
                FenixLoginPage.onForgotPasswordClick(this.page, view);
                return;
        }
    }
}
