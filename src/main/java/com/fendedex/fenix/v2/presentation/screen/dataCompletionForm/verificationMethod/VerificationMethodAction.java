package com.fendedex.fenix.v2.presentation.screen.dataCompletionForm.verificationMethod;

import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserDataEditionViewModel;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixVerificationMethod;

import kotlin.jvm.functions.Function0;

/** Callbacks for the verification-method Java-to-Kotlin bridge. */
public final class VerificationMethodAction implements Function0<Object> {
    public final int kind;
    public final FenixUserDataEditionViewModel viewModel;
    public final FenixVerificationMethod method;

    public VerificationMethodAction(FenixUserDataEditionViewModel viewModel, FenixVerificationMethod method, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.method = method;
    }

    @Override
    public Object invoke() {
        // Kind 0 sends a code with the given method and any other kind resends it, using the same
        // viewModel and method.
        switch (kind) {
            case 0:
                return FenixDataVerificationEnterCodeScreenKt$FenixDataVerificationEnterCodeScreen$5$3.sendCode(viewModel, method);
            default:
                return FenixDataVerificationEnterCodeScreenKt$FenixDataVerificationEnterCodeScreen$5$3.resendCode(viewModel, method);
        }
    }
}
