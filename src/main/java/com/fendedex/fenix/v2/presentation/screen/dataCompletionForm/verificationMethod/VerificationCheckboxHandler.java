/*
 * Adapts the two verification-method checkbox callbacks into a Function2 that takes a
 * FenixCheckboxSource and a boxed Boolean. Kind 0 forwards to selectEmailMethod and any other kind
 * to selectPhoneMethod, both with the captured state passed first.
 */
package com.fendedex.fenix.v2.presentation.screen.dataCompletionForm.verificationMethod;

import androidx.compose.runtime.MutableState;

import com.fendedex.fenix.v2.presentation.base.FenixCheckboxSource;

import kotlin.jvm.functions.Function2;

/** Function2 callbacks for the verification Java-to-Kotlin bridge. */
public final class VerificationCheckboxHandler implements Function2 {
    public final int kind;
    public final MutableState state;

    public VerificationCheckboxHandler(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object source, Object value) {
        switch (kind) {
            case 0:
                return FenixDataVerificationScreenKt$FenixDataVerificationScreen$3$3.selectEmailMethod(
                        state, (FenixCheckboxSource) source, ((Boolean) value).booleanValue());
            default:
                return FenixDataVerificationScreenKt$FenixDataVerificationScreen$3$3.selectPhoneMethod(
                        state, (FenixCheckboxSource) source, ((Boolean) value).booleanValue());
        }
    }
}
