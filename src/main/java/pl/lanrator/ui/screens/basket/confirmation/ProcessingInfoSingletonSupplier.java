/*
 * No-argument callback that does nothing and returns Unit for every kind, because both switch
 * branches return the same value.
 */
package pl.lanrator.ui.screens.basket.confirmation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProcessingInfoSingletonSupplier implements Function0 {
    public final int kind;

    public ProcessingInfoSingletonSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
