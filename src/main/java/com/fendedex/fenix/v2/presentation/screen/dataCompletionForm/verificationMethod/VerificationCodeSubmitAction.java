/*
 * Combines two actions of the enter-verification-code screen in one Function0, and each
 * constructor fixes the kind and fills the two untyped argument fields. The first constructor sets
 * kind 0 and stores two extra states, which invoke hands to submitCode. The second sets kind 1 and
 * stores a flow mode and an activity, which go to completeEditFlow. Because invoke casts the
 * untyped fields back according to kind, they must hold the types that the matching constructor
 * stored.
 */
package com.fendedex.fenix.v2.presentation.screen.dataCompletionForm.verificationMethod;

import android.app.Activity;

import androidx.compose.runtime.MutableState;

import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserDataEditionViewModel;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.FenixEditDataFlowMode;

import kotlin.jvm.functions.Function0;

/** Callbacks for the enter-verification-code Java-to-Kotlin bridge. */
public final class VerificationCodeSubmitAction implements Function0<Object> {
    public final int kind;
    public final FenixUserDataEditionViewModel viewModel;
    public final MutableState state;
    /**
     * A MutableState for kind 0 and a FenixEditDataFlowMode for kind 1.
     */
    public final Object firstArgument;
    /**
     * A MutableState for kind 0 and an Activity for kind 1.
     */
    public final Object secondArgument;

    public VerificationCodeSubmitAction(FenixUserDataEditionViewModel viewModel,
                                        MutableState firstState,
                                        MutableState secondState,
                                        MutableState thirdState) {
        // Kind is set here rather than passed in, so the casts in invoke match what this
        // constructor stored.
        this.kind = 0;
        this.viewModel = viewModel;
        this.state = firstState;
        this.firstArgument = secondState;
        this.secondArgument = thirdState;
    }

    public VerificationCodeSubmitAction(FenixEditDataFlowMode editFlowMode,
                                        Activity activity,
                                        FenixUserDataEditionViewModel viewModel,
                                        MutableState state) {
        this.kind = 1;
        this.firstArgument = editFlowMode;
        this.secondArgument = activity;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return FenixDataVerificationEnterCodeScreenKt$FenixDataVerificationEnterCodeScreen$5.submitCode(
                        viewModel,
                        state,
                        (MutableState) firstArgument,
                        (MutableState) secondArgument);

            // Only the second constructor sets kind 1, so this branch receives a flow mode and an
            // activity.
            default:
                return FenixDataVerificationEnterCodeScreenKt$FenixDataVerificationEnterCodeScreen$5$3.completeEditFlow(
                        (FenixEditDataFlowMode) firstArgument,
                        (Activity) secondArgument,
                        viewModel,
                        state);
        }
    }
}
