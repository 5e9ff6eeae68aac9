package pl.lanrator.ui.components.sync;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

/**
 * Draw callback with no captured state; the argument must be a DrawScope or the cast fails.
 */
public final class SyncBoxDrawLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SyncBoxKt$SyncBox$1.b((DrawScope) obj);
    }
}
