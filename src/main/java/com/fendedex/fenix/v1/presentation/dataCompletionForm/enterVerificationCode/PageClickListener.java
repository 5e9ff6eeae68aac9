/*
 * Routes clicks on the verification-code page to one of its actions, using a kind code fixed when
 * the listener is made.
 */
package com.fendedex.fenix.v1.presentation.dataCompletionForm.enterVerificationCode;

import android.view.View;

import com.fendedex.fenix.v1.presentation.dataCompletionForm.enterVerificationCode.FenixEnterVerificationCodePage;
import kotlin.Unit;

public final class PageClickListener implements View.OnClickListener {
    public final int kind;
    public final FenixEnterVerificationCodePage page;

    public PageClickListener(FenixEnterVerificationCodePage fenixEnterVerificationCodePage, int i) {
        this.kind = i;
        this.page = fenixEnterVerificationCodePage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 opens contact, 1 goes back, 2 verifies, and any other value resends the code.
        switch (this.kind) {
            case 0:
                this.page.onContactUsClick();
                return;
            case 1:
                // The lambda returns Unit.INSTANCE because it is a Kotlin function value called
                // from Java.
                this.page.navigator$lanrator(navigator -> {
                    navigator.navigateBack();
                    return Unit.INSTANCE;
                });
                return;
            case 2:
                this.page.onVerifyClick();
                return;
            default:
                this.page.onSendAgainClick();
                return;
        }
    }
}
