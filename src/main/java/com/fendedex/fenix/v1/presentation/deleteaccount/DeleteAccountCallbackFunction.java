/*
 * Adapts the delete-account page's static callbacks to one Kotlin one-argument function type, so a
 * single class can serve as the email, password, event, view-state or delete-confirmation
 * callback; the kind passed to the constructor fixes which page method every later invoke call
 * reaches.
 */
package com.fendedex.fenix.v1.presentation.deleteaccount;

import com.fendedex.fenix.v2.core.Event;

import kotlin.jvm.functions.Function1;

public final class DeleteAccountCallbackFunction implements Function1 {
    // Selects which page callback the call is forwarded to.
    public final int kind;
    public final FenixDeleteAccountPage page;

    public DeleteAccountCallbackFunction(FenixDeleteAccountPage page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each case casts arg to the type its target expects, so pairing a kind with the wrong
        // argument type throws ClassCastException; any kind outside 0 to 3 falls through to
        // onDeleteConfirmed.
        switch (this.kind) {
            case 0: {
                return FenixDeleteAccountPage.onEmailChanged(this.page, (String) arg);
            }
            case 1: {
                return FenixDeleteAccountPage.onPasswordChanged(this.page, (String) arg);
            }
            case 2: {
                return FenixDeleteAccountPage.onEventReceived(this.page, (Event) arg);
            }
            case 3: {
                return FenixDeleteAccountPage.applyViewState(this.page, (FenixDeleteAccountViewModel.ViewState) arg);
            }
        }
        return FenixDeleteAccountPage.onDeleteConfirmed(this.page, (Boolean) arg);
    }
}
