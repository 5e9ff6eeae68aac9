/*
 * Casts the argument to DrawScope, hands it to LogisticMinimumScreen$Content$2.onDraw and returns
 * that result.
 */
package pl.lanrator.ui.screens.logisticMinimum;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class LogisticMinimumDrawCallback implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return LogisticMinimumScreen$Content$2.onDraw((DrawScope) obj);
    }
}
