/*
 * Passes the given ContentDrawScope to drawContent so the composable's own content is drawn with
 * nothing added, then returns Unit.INSTANCE.
 */
package pl.lanrator.ui.screens.basket.summary.components.logisticMin;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LogisticMinDrawScopeAction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((ContentDrawScope) obj).drawContent();
        return Unit.INSTANCE;
    }
}
