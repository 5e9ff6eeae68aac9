/*
 * Two tab-list buttons act on one captured SnapshotStateList. Selector 0 calls removeLastTab and
 * any other selector calls appendTab. Both methods belong to the
 * ComposableSingletons$MockTabsScreenKt$lambda$1495885512$1 holder, and the chosen call's result
 * is returned.
 */
package pl.lanrator.ui.screens.mock;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;

public final class MockSnapshotListInvoker implements Function0 {
    public final SnapshotStateList list;
    public final int selector;

    public MockSnapshotListInvoker(SnapshotStateList snapshotStateList, int i) {
        this.selector = i;
        this.list = snapshotStateList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ComposableSingletons$MockTabsScreenKt$lambda$1495885512$1.removeLastTab(this.list);
            default:
                return ComposableSingletons$MockTabsScreenKt$lambda$1495885512$1.appendTab(this.list);
        }
    }
}
