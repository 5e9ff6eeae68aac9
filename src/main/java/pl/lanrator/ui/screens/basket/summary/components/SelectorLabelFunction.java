/*
 * Maps a String to the label built by the static formatLabel helper. A non-String argument fails
 * the cast before the helper runs.
 */
package pl.lanrator.ui.screens.basket.summary.components;

import kotlin.jvm.functions.Function1;

public final class SelectorLabelFunction implements Function1 {
    public SelectorLabelFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return ComposableSingletons$SelectorKt$lambda$1339430457$1.formatLabel((String) p0);
    }
}
