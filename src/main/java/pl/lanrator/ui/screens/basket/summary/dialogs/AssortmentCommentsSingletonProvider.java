/*
 * Function0 with no effect: each invoke just returns Unit.INSTANCE, so it can serve as an empty
 * callback.
 */
package pl.lanrator.ui.screens.basket.summary.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AssortmentCommentsSingletonProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
