/*
 * Zero-argument action that calls the dialog's shared onAction handler and returns that handler's
 * result unchanged.
 */
package pl.lanrator.ui.screens.estimatorFresh.components;

import kotlin.jvm.functions.Function0;

public final class EstimatorDialogChangeAction implements Function0 {

    @Override
    public final Object invoke() {
        return ComposableSingletons$EstimatorDialogChangeKt$lambda$406455375$1.onAction();
    }
}
