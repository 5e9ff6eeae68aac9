package pl.lanrator.ui.screens.mock;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;

/**
 * Two tab-list buttons need both the tabs list and the selected index state. Selector 0 calls
 * resetTabs and any other selector calls addTenAtSelectedIndex. Both are on the
 * lambda$1495885512$1 holder and receive the list, then the index state. The constructor takes the
 * list, the index state, then the selector.
 */
public final class MockTabsListActionInvoker implements Function0 {
    public final SnapshotStateList list;
    public final MutableIntState tabIndex;
    public final int selector;

    public MockTabsListActionInvoker(SnapshotStateList snapshotStateList, MutableIntState mutableIntState, int i) {
        this.selector = i;
        this.list = snapshotStateList;
        this.tabIndex = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ComposableSingletons$MockTabsScreenKt$lambda$1495885512$1.resetTabs(this.list, this.tabIndex);
            default:
                return ComposableSingletons$MockTabsScreenKt$lambda$1495885512$1.addTenAtSelectedIndex(this.list, this.tabIndex);
        }
    }
}
