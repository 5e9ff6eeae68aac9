/*
 * Routes LiveData-style observer callbacks from one class to handlers on two login-related
 * fragments, picking the handler by the selector fixed at construction. onChanged casts both the
 * stored fragment and the incoming value to the types the chosen handler takes, so the fragment
 * given to the constructor must match the selector.
 */
package com.fendedex.fenix.v1.presentation;

import android.net.Uri;

import androidx.lifecycle.Observer;

import com.fendedex.fenix.v1.presentation.core.FenixBaseFragment;
import com.fendedex.fenix.v1.presentation.login.FenixLoginPage;
import com.fendedex.fenix.v1.presentation.password.resetPasswordCode.CodePasswordEvent;
import com.fendedex.fenix.v1.presentation.password.resetPasswordCode.FenixEnterResetPasswordCodePage;
import com.fendedex.fenix.v2.data.models.LoadResult;
import com.fendedex.fenix.v2.presentation.screen.login.LoginAdditionalStepEvent;
import com.fendedex.fenix.v2.presentation.screen.login.LoginViewState;

public final class LoginEventObserver implements Observer {
    // Chooses which observer body this instance runs.
    public final int selector;
    /**
     * Typed only as the base fragment. Selectors 0 to 3 cast it to FenixLoginPage and every other
     * selector casts it to FenixEnterResetPasswordCodePage, so a mismatch throws
     * ClassCastException on the first change, not at construction.
     */
    public final FenixBaseFragment fragment;

    public LoginEventObserver(FenixBaseFragment fenixBaseFragment, int selector) {
        this.selector = selector;
        this.fragment = fenixBaseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.selector) {
            case 0:
                FenixLoginPage.applyViewState((FenixLoginPage) this.fragment, (LoginViewState) obj);
                return;
            case 1:
                FenixLoginPage.handleAdditionalStepEvent((FenixLoginPage) this.fragment, (LoginAdditionalStepEvent) obj);
                return;
            case 2:
                FenixLoginPage.onRegistrationUrlChanged((FenixLoginPage) this.fragment, (Uri) obj);
                return;
            case 3:
                FenixLoginPage.onAppInfoLoaded((FenixLoginPage) this.fragment, (LoadResult) obj);
                return;
            default:
                FenixEnterResetPasswordCodePage.handleCodePasswordEvent((FenixEnterResetPasswordCodePage) this.fragment, (CodePasswordEvent) obj);
                return;
        }
    }
}
