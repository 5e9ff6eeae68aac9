/*
 * Lets one Kotlin Function1 serve both as a FenixPhoneInput.Callback and as an androidx Function;
 * each entry point hands the stored function on.
 */
package com.fendedex.fenix.v1.presentation.views;

import androidx.arch.core.util.Function;
import androidx.camera.lifecycle.ProcessCameraProvider;

import kotlin.jvm.functions.Function1;

public final class PhoneInputCallback implements FenixPhoneInput.Callback, Function {
    public final Function1 function;

    public PhoneInputCallback(Function1 function1) {
        this.function = function1;
    }

    @Override // com.fendedex.fenix.v1.presentation.views.FenixPhoneInput.Callback
    public final void afterTextChanged() {
        FenixPhoneEditText.invokeWithEmpty(this.function);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        return ((ProcessCameraProvider.Companion) null).a(this.function, input);
    }
}
