/*
 * Invokes one of two data-editing composables as a Compose two-argument function, carrying the
 * flow mode, view model and two int values captured at creation. Compose passes the Composer as
 * the first argument and the second is ignored. Kind 0 draws the contact-data screen, any other
 * kind the verification screen.
 */
package com.fendedex.fenix.v2.presentation.screen;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserDataEditionViewModel;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.FenixEditDataFlowMode;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.FenixUserContactDataScreenKt;
import com.fendedex.fenix.v2.presentation.screen.dataCompletionForm.verificationMethod.FenixDataVerificationScreenKt;

import kotlin.jvm.functions.Function2;

public final class DataScreenComposableInvoker implements Function2 {
    // Selects which composable the call is forwarded to.
    public final int kind;
    public final FenixEditDataFlowMode flowMode;
    public final FenixUserDataEditionViewModel viewModel;
    /**
     * Changed-flags value of the original call; it is re-encoded with updateChangedFlags before
     * each re-invocation.
     */
    public final int firstInt;
    /**
     * Passed through unchanged as the composable's last int argument.
     */
    public final int secondInt;

    public DataScreenComposableInvoker(FenixEditDataFlowMode flowMode, FenixUserDataEditionViewModel viewModel, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.flowMode = flowMode;
        this.viewModel = viewModel;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                // Or-ing with 1 sets the lowest bit before updateChangedFlags adjusts the flags;
                // for example firstInt 6 becomes 7.
                FenixUserContactDataScreenKt.FenixUserContactDataScreen(this.flowMode, this.viewModel, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
        }
        FenixDataVerificationScreenKt.FenixDataVerificationScreen(this.flowMode, this.viewModel, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
        return Unit.INSTANCE;
    }
}
