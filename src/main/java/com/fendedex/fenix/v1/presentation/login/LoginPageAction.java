/*
 * Wraps three FenixLoginPage actions as no-argument Kotlin functions chosen by the selector.
 * Selectors 0 and 2 call the page and return Unit, while selector 1 returns a new view-model
 * factory.
 */
package com.fendedex.fenix.v1.presentation.login;

import com.fendedex.fenix.v1.presentation.login.FenixLoginPage;

import com.fendedex.fenix.v1.presentation.login.FenixLoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginPageAction implements Function0 {
    // Chooses which login page action this instance runs.
    public final int selector;
    public final FenixLoginPage page;

    public LoginPageAction(FenixLoginPage fenixLoginPage, int selector) {
        this.selector = selector;
        this.page = fenixLoginPage;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                this.page.doLoginAfterCredentialCheck();
                return Unit.INSTANCE;
            case 1:
                // With no arguments bundle, null is passed. Otherwise getBoolean yields the stored
                // flag, or false when the key is absent.
                return new FenixLoginViewModel.Factory(this.page.requireContext(), this.page.getArguments() == null ? null : this.page.getArguments().getBoolean("fenix.show_password_change_success"));
            // Selectors other than 0 and 1 reach this branch.
            default:
                this.page.openRemindPasswordFlow();
                return Unit.INSTANCE;
        }
    }
}
