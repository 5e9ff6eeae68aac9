/*
 * A no-argument callback that clears part of the captured view model's state and then navigates up
 * with the captured navigator, returning Unit.
 */
package com.fendedex.fenix.v2.presentation.screen.password.remind.enterData;

import com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator;
import com.fendedex.fenix.v2.presentation.screen.password.remind.enterData.FenixPasswordRemindViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PasswordRemindLambda implements Function0 {
    // Selects which callback body this instance runs.
    public final int kind;
    public final FenixPasswordRemindViewModel model;
    public final FenixNavigator navigator;
    public PasswordRemindLambda(FenixPasswordRemindViewModel model, FenixNavigator navigator, int kind) {
        this.kind = kind;
        this.model = model;
        this.navigator = navigator;
    }
    @Override
    public final Object invoke() {
        // Kind 0 clears the response. Any other value, for example 1, clears the validation
        // instead. Both branches then call navigateUp once.
        switch (this.kind) {
            case 0:
                model.clearResponse();
                navigator.navigateUp();
                return Unit.INSTANCE;
            default:
                model.clearValidation();
                navigator.navigateUp();
                return Unit.INSTANCE;
        }
    }

}
