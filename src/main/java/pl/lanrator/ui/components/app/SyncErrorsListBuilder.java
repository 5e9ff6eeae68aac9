/*
 * A capture-free Function1 that passes a LazyListScope to the sync errors dialog's list-building
 * lambda and returns that lambda's result.
 */
package pl.lanrator.ui.components.app;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

public final class SyncErrorsListBuilder implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return ComposableSingletons$SyncErrorsDevDialogKt$lambda$223198807$1.invoke$lambda$5$lambda$4((LazyListScope) p0);
    }
}
