package pl.lanrator.ui.screens.mock;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.tabs.Tab;

/**
 * One tab selection callback is reused across eight mock tab rows, all sharing a MutableIntState.
 * The selector picks which onTabSelected runs: values 0 to 6 map to fixed holders, and any other
 * value goes to the lambda$657017707$1 holder. Every branch receives the index state, the tapped
 * Tab and its index.
 */
public final class MockTabSelectionCallback implements Function2 {
    public final MutableIntState tabIndex;
    public final int selector;

    public MockTabSelectionCallback(MutableIntState tabIndex, int selector) {
        this.selector = selector;
        this.tabIndex = tabIndex;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before the switch. A non-Tab first argument, or a null or
        // non-Integer second one, throws whatever the selector is. The index is unboxed once and
        // passed as a primitive.
        Tab tab = (Tab) obj;
        int index = ((Integer) obj2).intValue();
        // For example, selector 5 runs the lambda$1495885512$1 handler, the same holder whose list
        // methods MockSnapshotListInvoker and MockTabsListActionInvoker call.
        switch (this.selector) {
            case 0:
                return ComposableSingletons$MockTabsScreenKt$3.onTabSelected(this.tabIndex, tab, index);
            case 1:
                return ComposableSingletons$MockTabsScreenKt$8.onTabSelected(this.tabIndex, tab, index);
            case 2:
                return ComposableSingletons$MockTabsScreenKt$10.onTabSelected(this.tabIndex, tab, index);
            case 3:
                return ComposableSingletons$MockTabsScreenKt$11.onTabSelected(this.tabIndex, tab, index);
            case 4:
                return ComposableSingletons$MockTabsScreenKt$12.onTabSelected(this.tabIndex, tab, index);
            case 5:
                return ComposableSingletons$MockTabsScreenKt$lambda$1495885512$1.onTabSelected(this.tabIndex, tab, index);
            case 6:
                return ComposableSingletons$MockTabsScreenKt$lambda$1529428269$1.onTabSelected(this.tabIndex, tab, index);
            default:
                return ComposableSingletons$MockTabsScreenKt$lambda$657017707$1.onTabSelected(this.tabIndex, tab, index);
        }
    }
}
