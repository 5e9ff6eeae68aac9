/*
 * No-argument callback with no captured state. Kind 0 calls the selector's onClick helper, and any
 * other kind calls its onDismiss helper, returning whatever that helper returns.
 */
package pl.lanrator.ui.screens.basket.summary.components;

import kotlin.jvm.functions.Function0;

public final class SelectorSingletonSupplier implements Function0 {
    public final int kind;

    public SelectorSingletonSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ComposableSingletons$SelectorKt$1.onClick();
            default:
                return SelectorKt$Selector$2$2.onDismiss();
        }
    }
}
