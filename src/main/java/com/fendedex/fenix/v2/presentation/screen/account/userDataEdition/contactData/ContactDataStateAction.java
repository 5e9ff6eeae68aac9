/*
 * Bridges two contact-data screen actions into Function0 by holding the view model and one
 * MutableState and forwarding both to a static helper chosen by kind.
 */
package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData;

import androidx.compose.runtime.MutableState;

import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserDataEditionViewModel;

import kotlin.jvm.functions.Function0;

/** MutableState + viewModel thunk for the contact-data Java-to-Kotlin bridge. */
public final class ContactDataStateAction implements Function0<Object> {
    public final int kind;
    public final FenixUserDataEditionViewModel viewModel;
    public final MutableState state;

    public ContactDataStateAction(FenixUserDataEditionViewModel viewModel, MutableState state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Kind 0 goes to clearEmailAndResetError, and every other value, not only 1, goes to
        // hideDialogAndClearInput. The helper's return value is passed back unchanged.
        switch (kind) {
            case 0:
                return FenixUserContactDataScreenKt$FenixUserContactDataScreen$6.clearEmailAndResetError(viewModel, state);
            default:
                return FenixUserContactDataScreenKt$FenixUserContactDataScreen$6.hideDialogAndClearInput(viewModel, state);
        }
    }
}
