/*
 * Turns the first-name and last-name focus callbacks of the personal-data screen into a Function1
 * that takes a boxed Boolean. Kind 0 forwards to onFirstNameFocusChanged and any other kind to
 * onLastNameFocusChanged. Both get the same three captured states in the same order, and the
 * helper's result is returned as is.
 */
package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * Boolean callbacks of the personal-data screen.
 */
public final class PersonalDataCheckboxHandler implements Function1 {
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public PersonalDataCheckboxHandler(MutableState firstState,
                                       MutableState secondState,
                                       MutableState thirdState,
                                       int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public Object invoke(Object containsFocus) {
        switch (kind) {
            case 0:
                return FenixUserPersonalDataScreenKt$FenixUserPersonalDataScreen$6.onFirstNameFocusChanged(
                        firstState,
                        secondState,
                        thirdState,
                        ((Boolean) containsFocus).booleanValue());
            default:
                return FenixUserPersonalDataScreenKt$FenixUserPersonalDataScreen$6.onLastNameFocusChanged(
                        firstState,
                        secondState,
                        thirdState,
                        ((Boolean) containsFocus).booleanValue());
        }
    }
}
