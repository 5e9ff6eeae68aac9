/*
 * Reacts to observed values for the verification-code page. Kind 0 treats the value as a
 * UserInfoViewState and toggles the progress bar. Any other kind treats it as an Event and, on
 * success, clears the back stack to the finish page; on error it reveals the invalid-code view.
 */
package com.fendedex.fenix.v1.presentation.dataCompletionForm.enterVerificationCode;

import android.view.View;

import com.fendedex.fenix.v1.presentation.dataCompletionForm.enterVerificationCode.FenixEnterVerificationCodePage;
import com.fendedex.fenix.v1.presentation.dataCompletionForm.lastStep.FenixFinishPage;
import com.fendedex.fenix.v1.presentation.dataCompletionForm.personalData.UserInfoViewState;
import com.fendedex.fenix.v1.presentation.dataCompletionForm.personalData.UserPersonalDataEvent;
import com.fendedex.fenix.v2.core.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageStateHandler implements Function1 {
    public final int kind;
    public final FenixEnterVerificationCodePage page;

    public PageStateHandler(FenixEnterVerificationCodePage fenixEnterVerificationCodePage, int i) {
        this.kind = i;
        this.page = fenixEnterVerificationCodePage;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The view is null-checked first, and the getter is called again to set it; a true
                // inProgress gives VISIBLE and false gives GONE, so the bar takes no space.
                if (this.page.getProgressBar() != null) this.page.getProgressBar().setVisibility(((UserInfoViewState) obj).getInProgress() ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            default:
                // If this is null or of another type, neither instanceof test matches and nothing
                // changes.
                Object result = ((Event) obj).getContentIfNotHandled();
                // The success branch passes false to clearBackStackAndNavigate. The error branch
                // only shows the invalid-code view when that view is non-null, and it never hides
                // it again here.
                if (result instanceof UserPersonalDataEvent.Success) this.page.navigator$lanrator(navigator -> {
                    navigator.clearBackStackAndNavigate(FenixFinishPage.Companion.newInstance(), false);
                    return Unit.INSTANCE;
                });
                else if (result instanceof UserPersonalDataEvent.Error && this.page.getInvalidCode() != null) this.page.getInvalidCode().setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
        }
    }
}
