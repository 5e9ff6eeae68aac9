/*
 * Wraps one of two single-argument callbacks as a Function1. With flag 0 it forwards a Boolean,
 * together with the captured state, index, callback and count, to the pager's change handler. With
 * flag 1 it draws tabs into the DrawScope it receives, using the captured index, count, list and
 * options.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.components.tabs.TabsKt;
import pl.lanrator.ui.components.tabs.TabsOptions;
import pl.lanrator.ui.screens.downloads.components.PagerKt;

public final class PagerTabsComposable implements Function1 {
    /**
     * payload is the pager's MutableState or the tab list, and extra is the pager callback or the
     * TabsOptions, depending on which constructor ran.
     */
    public final Object payload;
    public final int index;
    public final Object extra;
    public final int count;
    public final int flag;

    public PagerTabsComposable(int index, int count, List list, TabsOptions tabsOptions) {
        this.flag = 1;
        this.index = index;
        this.count = count;
        this.payload = list;
        this.extra = tabsOptions;
    }

    public PagerTabsComposable(MutableState mutableState, int index, Function1 function1, int count) {
        this.flag = 0;
        this.payload = mutableState;
        this.index = index;
        this.extra = function1;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Flag 0 handles the pager callback, anything else draws the tabs.
        switch (this.flag) {
            case 0:
                // The argument must be a Boolean here and a DrawScope in the other branch; any
                // other type throws ClassCastException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return PagerKt.onPagerChange((MutableState) this.payload, this.index, (Function1) this.extra, this.count, booleanValue);
            default:
                TabsOptions tabsOptions = (TabsOptions) this.extra;
                DrawScope drawScope = (DrawScope) obj;
                List list = (List) this.payload;
                return TabsKt.drawTabs(this.index, this.count, list, tabsOptions, drawScope);
        }
    }
}
