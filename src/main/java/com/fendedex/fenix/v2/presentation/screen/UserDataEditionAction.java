/*
 * Serves as a no-argument callback that navigates up and updates the user data edition view model,
 * with two variants told apart by kind. Variant 0 calls updateContactDataPageWasLaunchBefore(true)
 * and then navigates up. Variant 1 navigates up first and then calls clearOnEnterCode. Both return
 * Unit.INSTANCE, so the object fits Function0.
 */
package com.fendedex.fenix.v2.presentation.screen;

import kotlin.Unit;
import com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserDataEditionViewModel;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData.FenixUserPersonalDataScreenKt;
import com.fendedex.fenix.v2.presentation.screen.dataCompletionForm.verificationMethod.FenixDataVerificationEnterCodeScreenKt;

import kotlin.jvm.functions.Function0;

public final class UserDataEditionAction implements Function0 {
    // Set by the chosen constructor: 0 for personal data, 1 for code verification
    public final int kind;
    public final FenixNavigator navigator;
    public final FenixUserDataEditionViewModel viewModel;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                viewModel.updateContactDataPageWasLaunchBefore(true);
                navigator.navigateUp();
                return Unit.INSTANCE;
            // Kind is final and set only by the two constructors, so this branch only ever sees 1.
            default:
                navigator.navigateUp();
                viewModel.clearOnEnterCode();
                return Unit.INSTANCE;
        }
    }

    /**
     * The two constructors differ only in parameter order. Passing the view model first gives kind
     * 0, and passing the navigator first gives kind 1, so swapping the arguments at a call site
     * silently switches the behaviour.
     */
    public UserDataEditionAction(FenixUserDataEditionViewModel viewModel, FenixNavigator fenixNavigator) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.navigator = fenixNavigator;
    }

    public UserDataEditionAction(FenixNavigator fenixNavigator, FenixUserDataEditionViewModel viewModel) {
        this.kind = 1;
        this.navigator = fenixNavigator;
        this.viewModel = viewModel;
    }
}
