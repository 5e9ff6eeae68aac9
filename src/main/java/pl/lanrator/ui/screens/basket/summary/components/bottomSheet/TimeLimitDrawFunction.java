/*
 * Draw callback that only calls drawContent on the given ContentDrawScope. The wrapped content
 * appears unchanged, with nothing drawn before or after it.
 */
package pl.lanrator.ui.screens.basket.summary.components.bottomSheet;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimeLimitDrawFunction implements Function1 {
    public TimeLimitDrawFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        ((ContentDrawScope) p0).drawContent();
        return Unit.INSTANCE;
    }
}
