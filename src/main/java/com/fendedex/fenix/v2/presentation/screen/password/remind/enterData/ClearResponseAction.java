/*
 * Clears the pending response in the password remind view model from one of two screens. Id 0
 * calls the confirm code screen's clear action and any other id the enter data screen's, and each
 * gets the same view model and returns that action's result.
 */
package com.fendedex.fenix.v2.presentation.screen.password.remind.enterData;

import kotlin.jvm.functions.Function0;

public final class ClearResponseAction implements Function0 {
    public final int actionId;
    public final FenixPasswordRemindViewModel viewModel;

    public ClearResponseAction(FenixPasswordRemindViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FenixPasswordRemindViewModel fenixPasswordRemindViewModel = this.viewModel;
        switch (this.actionId) {
            case 0:
                return FenixPasswordRemindConfirmCodeScreenKt$FenixPasswordRemindConfrimCodeScreen$4.clearResponse(fenixPasswordRemindViewModel);
            default:
                return FenixPasswordRemindEnterDataScreenKt$FenixPasswordRemindEnterDataScreen$4.clearResponse(fenixPasswordRemindViewModel);
        }
    }
}
