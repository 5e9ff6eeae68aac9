/*
 * Wraps leaving the enter-code screen as a Function0. It navigates up and then calls
 * clearOnEnterCode on the shared view model.
 */
package com.fendedex.fenix.v2.presentation.screen.dataCompletionForm.verificationMethod;

import kotlin.Unit;
import com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserDataEditionViewModel;

import kotlin.jvm.functions.Function0;

/** Callbacks for the enter-verification-code Java-to-Kotlin bridge. */
public final class VerificationEnterCodeAction implements Function0<Object> {
    public final int kind;
    public final FenixNavigator navigator;
    public final FenixUserDataEditionViewModel viewModel;

    public VerificationEnterCodeAction(FenixNavigator navigator, FenixUserDataEditionViewModel viewModel, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // Both kinds run the same two steps in the same order, so kind does not change the
        // outcome, and each returns Unit.INSTANCE.
        switch (kind) {
            case 0:
                navigator.navigateUp();
                viewModel.clearOnEnterCode();
                return Unit.INSTANCE;
            default:
                navigator.navigateUp();
                viewModel.clearOnEnterCode();
                return Unit.INSTANCE;
        }
    }
}
