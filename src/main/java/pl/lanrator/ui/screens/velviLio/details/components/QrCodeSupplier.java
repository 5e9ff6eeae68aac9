/*
 * Supplies a no-op callback: invoke returns Unit.INSTANCE whatever index it was built with, so
 * callers get no value back and no state changes.
 */
package pl.lanrator.ui.screens.velviLio.details.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QrCodeSupplier implements Function0 {

    // 0 selects the popup callback, anything else the row callback.
    public final int index;

    public QrCodeSupplier(final int index) {
        this.index = index;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (index) {
            case 0: return Unit.INSTANCE;
            default: return Unit.INSTANCE;
        }
    }
}
