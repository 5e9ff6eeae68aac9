/*
 * Stateless no-op callback: invoke takes no action and always returns Unit.INSTANCE.
 */
package com.fendedex.fenix.v2.presentation.components.bottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomSheetContentProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
