/*
 * Captures the view model, context, content padding and a set of screen states so that a boolean
 * focus callback can be handed to Compose as a Function1. On each call it unboxes the argument and
 * passes it, with every captured value in constructor order, to onPhoneFocusChanged, then returns
 * whatever that helper returns. The object keeps no state of its own, and the captured state
 * objects are the same instances the screen holds.
 */
package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserDataEditionViewModel;

import kotlin.jvm.functions.Function1;

/** Boolean callback of the contact-data screen that forwards the captured screen state. */
public final class ContactDataToggleHandler implements Function1 {
    public final MutableState firstState;
    public final FenixUserDataEditionViewModel viewModel;
    public final MutableState secondState;
    public final Context context;
    public final PaddingValues contentPadding;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    /**
     * The only field typed as read-only State; all other screen state arrives as MutableState.
     */
    public final State sharedState;
    public final MutableState seventhState;
    public final MutableState eighthState;

    public ContactDataToggleHandler(MutableState firstState, FenixUserDataEditionViewModel viewModel,
                                    MutableState secondState, Context context, PaddingValues contentPadding,
                                    MutableState thirdState, MutableState fourthState, MutableState fifthState,
                                    MutableState sixthState, State sharedState, MutableState seventhState,
                                    MutableState eighthState) {
        this.firstState = firstState;
        this.viewModel = viewModel;
        this.secondState = secondState;
        this.context = context;
        this.contentPadding = contentPadding;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.sharedState = sharedState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
    }

    @Override
    public Object invoke(Object containsFocus) {
        // Argument order must match the helper's parameter list exactly, since many parameters
        // share the MutableState type and a swap would still compile.
        return FenixUserContactDataScreenKt$FenixUserContactDataScreen$6.onPhoneFocusChanged(
                firstState,
                viewModel,
                secondState,
                context,
                contentPadding,
                thirdState,
                fourthState,
                fifthState,
                sixthState,
                sharedState,
                seventhState,
                eighthState,
                ((Boolean) containsFocus).booleanValue()
        );
    }
}
