/*
 * Wraps two ways of closing the contact-data dialog as a Function0 acting on the shared view
 * model, chosen by kind.
 */
package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData;

import kotlin.Unit;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserDataEditionViewModel;

import kotlin.jvm.functions.Function0;

/** ViewModel callback thunk for the contact-data Java-to-Kotlin bridge. */
public final class ContactDataViewModelAction implements Function0<Object> {
    public final int kind;
    public final FenixUserDataEditionViewModel viewModel;

    public ContactDataViewModelAction(FenixUserDataEditionViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // Kind 0 runs checkDataValidity before hiding the dialog, and any other kind only hides
        // it. Both return Unit.INSTANCE.
        switch (kind) {
            case 0:
                viewModel.checkDataValidity();
                viewModel.updateShowDialog(false);
                return Unit.INSTANCE;
            default:
                viewModel.updateShowDialog(false);
                return Unit.INSTANCE;
        }
    }
}
