/*
 * Dispatches a click on the verification-method page by selector: 0 asks the page's navigator to
 * go back, and any other value calls the page's go-next handler.
 */
package com.fendedex.fenix.v1.presentation.dataCompletionForm.verificationMethod;

import android.view.View;

import com.fendedex.fenix.v1.presentation.dataCompletionForm.verificationMethod.FenixVerificationMethodPage;
import kotlin.Unit;

public final class VerificationMethodClickListener implements View.OnClickListener {
    // Chooses which click handler onClick() runs.
    public final int selector;
    public final FenixVerificationMethodPage page;

    public VerificationMethodClickListener(FenixVerificationMethodPage fenixVerificationMethodPage, int i) {
        this.selector = i;
        this.page = fenixVerificationMethodPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.selector) {
            case 0:
                // The lambda receives the navigator and returns Unit.INSTANCE as the Kotlin
                // callback's result.
                this.page.navigator$lanrator(navigator -> {
                    navigator.navigateBack();
                    return Unit.INSTANCE;
                });
                return;
            default:
                this.page.onGoNextClick();
                return;
        }
    }
}
