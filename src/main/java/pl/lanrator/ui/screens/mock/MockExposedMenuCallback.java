/*
 * Three exposed-menu callbacks share one captured MutableState, and the selector also fixes the
 * argument type. Selector 0 takes a Boolean for onExpandedChange. Selector 1 takes the chosen
 * String for onOptionSelected. Any other value takes a LazyListScope for buildOptions. Passing
 * another type for a selector throws ClassCastException.
 */
package pl.lanrator.ui.screens.mock;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class MockExposedMenuCallback implements Function1 {
    public final MutableState state;
    public final int selector;

    public MockExposedMenuCallback(MutableState mutableState, int i) {
        this.selector = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return ComposableSingletons$MockExposedMenuScreenKt$lambda$857202751$1.onExpandedChange(this.state, ((Boolean) obj).booleanValue());
            case 1:
                return ComposableSingletons$MockExposedMenuScreenKt$lambda$857202751$1$2.onOptionSelected(this.state, (String) obj);
            default:
                return ComposableSingletons$MockExposedMenuScreenKt$lambda$857202751$1$2.buildOptions(this.state, (LazyListScope) obj);
        }
    }
}
