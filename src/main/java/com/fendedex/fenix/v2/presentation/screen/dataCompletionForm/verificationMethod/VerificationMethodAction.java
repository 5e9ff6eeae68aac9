package com.fendedex.fenix.v2.presentation.screen.dataCompletionForm.verificationMethod;

import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserDataEditionViewModel;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixVerificationMethod;

import kotlin.Unit;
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
        // Both kinds (the code alert's action and the resend link) ask for a new code with the
        // given method and reset the verify result.
        viewModel.resendCode(method.getMethodName());
        viewModel.updateCodeVerifyAndSend(null);
        return Unit.INSTANCE;
    }
}
