/*
 * Supplies a no-op Function0 whose invoke returns Unit.INSTANCE for every index, so the index
 * never changes the result.
 */
package com.fendedex.fenix.v2.presentation.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlertDialogPreviewProvider implements Function0 {
    /**
     * No branch behaves differently for it; any int is accepted.
     */
    public final int index;

    public AlertDialogPreviewProvider(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
