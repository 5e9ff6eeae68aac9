package pl.lanrator.ui.components.sync;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * SyncBox's empty drawStopIndicator ({}): draws nothing, so the bar has no end dot.
 */
public final class SyncBoxDrawLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
