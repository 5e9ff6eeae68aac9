package pl.lanrator.ui.screens.mock;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.tabs.Tab;

/**
 * Handles tab selection for a tabs row that needs an index state and a second MutableState. It has
 * no selector and only one behaviour. It casts the Tab, unboxes the Integer index, and passes both
 * states with them to ComposableSingletons$MockTabsScreenKt$4.onTabSelected.
 */
public final class MockTabsContentCallback implements Function2 {
    public final MutableIntState tabIndex;
    public final MutableState state;

    public MockTabsContentCallback(MutableState state, MutableIntState tabIndex) {
        this.tabIndex = tabIndex;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Tab tab = (Tab) obj;
        int index = ((Integer) obj2).intValue();
        return ComposableSingletons$MockTabsScreenKt$4.onTabSelected(this.tabIndex, this.state, tab, index);
    }
}
