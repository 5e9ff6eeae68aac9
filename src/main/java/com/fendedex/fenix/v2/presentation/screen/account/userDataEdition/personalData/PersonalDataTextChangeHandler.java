/*
 * Serves as a Function1 text-change callback that ignores the new value and only marks the shared
 * view model's data as changed by the user.
 */
package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData;

import kotlin.Unit;
import androidx.compose.ui.text.input.TextFieldValue;

import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserDataEditionViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Text-change callbacks of the personal-data screen.
 */
public final class PersonalDataTextChangeHandler implements Function1 {
    public final int kind;
    public final FenixUserDataEditionViewModel viewModel;

    public PersonalDataTextChangeHandler(FenixUserDataEditionViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        // Both kinds do the same thing, so kind has no effect on the outcome, and each returns
        // Unit.INSTANCE.
        switch (kind) {
            case 0:
                viewModel.updateWasDataChangedByUser(true);
                return Unit.INSTANCE;
            default:
                viewModel.updateWasDataChangedByUser(true);
                return Unit.INSTANCE;
        }
    }
}
