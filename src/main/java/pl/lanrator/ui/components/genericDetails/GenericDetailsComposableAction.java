/*
 * A zero-argument callback keyed only by an integer kind. It forwards to one of four click
 * handlers for the generic details composable and returns that handler's result.
 */
package pl.lanrator.ui.components.genericDetails;

import kotlin.jvm.functions.Function0;

public final class GenericDetailsComposableAction implements Function0 {
    public final int kind;

    public GenericDetailsComposableAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 are matched exactly; 3 and every other value, including negatives, fall
        // through to the last handler.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$HurtGenericDetailsKt$2.onClick();
            case 1:
                return ComposableSingletons$HurtGenericDetailsKt$lambda$185436654$1.onClick();
            case 2:
                return ComposableSingletons$HurtGenericDetailsKt$lambda$713971551$1.onClick();
            default:
                return ComposableSingletons$HurtGenericDetailsKt$lambda$838762281$1.onClick();
        }
    }
}
