package pl.lanrator.ui.screens.mock;

import kotlin.jvm.functions.Function0;

/**
 * Captures only a selector. Value 0 runs ComposableSingletons$MockTabsScreenKt$4.onClick, and any
 * other value runs MockTooltipScreen$Content$1$1$3$1$1.onClick. The chosen call's result is
 * returned.
 */
public final class MockTabsScreenInvoker implements Function0 {
    public final int selector;

    public MockTabsScreenInvoker(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ComposableSingletons$MockTabsScreenKt$4.onClick();
            default:
                return MockTooltipScreen$Content$1$1$3$1$1.onClick();
        }
    }
}
