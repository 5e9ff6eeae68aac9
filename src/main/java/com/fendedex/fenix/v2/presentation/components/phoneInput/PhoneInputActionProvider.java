/*
 * Stateless no-op callback: invoke has no side effects and always returns Unit.INSTANCE.
 */
package com.fendedex.fenix.v2.presentation.components.phoneInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhoneInputActionProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
