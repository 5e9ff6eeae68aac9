/*
 * Builds lazy list content for one of two mock screens. The argument is cast to LazyListScope
 * before the switch. Selector 0 fills it through the exposed menu holder's buildItems, and any
 * other selector through MockScrollbarScreen$Content$1$1$1$2.buildItems.
 */
package pl.lanrator.ui.screens.mock;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

public final class MockLazyListInvoker implements Function1 {
    public final int selector;

    public MockLazyListInvoker(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        LazyListScope lazyListScope = (LazyListScope) obj;
        switch (i) {
            case 0:
                return ComposableSingletons$MockExposedMenuScreenKt$lambda$1842790685$1.buildItems(lazyListScope);
            default:
                return MockScrollbarScreen$Content$1$1$1$2.buildItems(lazyListScope);
        }
    }
}
