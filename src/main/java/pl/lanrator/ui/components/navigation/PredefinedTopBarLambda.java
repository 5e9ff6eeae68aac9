/*
 * Restart callback for the filters top bar: it keeps every argument of the original call,
 * including three flag integers, and on invocation forwards them with the given Composer and
 * integer to PredefiniedTopBarsKt.restartFiltersTopBar, returning that call's result.
 */
package pl.lanrator.ui.components.navigation;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.domain.filters.Filters;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.navigation.PredefiniedTopBarsKt;

public final class PredefinedTopBarLambda implements Function2 {

    public final boolean showBack;
    public final boolean showMenu;
    public final Filters filters;
    public final LazyListState listState;
    public final String title;
    public final boolean visible;
    public final boolean enabled;
    public final Function0 onBack;
    public final BottomSheetState sheetState;
    public final boolean expanded;
    public final Function0 onAction;
    public final int count0;
    public final int count1;
    public final int count2;

    /**
     * The constructor order differs from the field declaration order, for example visible is
     * second here but showMenu is tenth, so callers must follow this parameter list.
     */
    public PredefinedTopBarLambda(boolean showBack, boolean visible, Filters filters, LazyListState listState, String title, boolean enabled, Function0 onBack, BottomSheetState sheetState, boolean expanded, boolean showMenu, Function0 onAction, int count0, int count1, int count2) {
        this.showBack = showBack;
        this.visible = visible;
        this.filters = filters;
        this.listState = listState;
        this.title = title;
        this.enabled = enabled;
        this.onBack = onBack;
        this.sheetState = sheetState;
        this.expanded = expanded;
        this.showMenu = showMenu;
        this.onAction = onAction;
        this.count0 = count0;
        this.count1 = count1;
        this.count2 = count2;
    }

    /**
     * The incoming integer is passed on boxed and unmodified, with no lowest-bit or
     * updateChangedFlags step in this class; count0 to count2 follow in stored order.
     */
    public Object invoke(Composer composer, Integer i) {
        return PredefiniedTopBarsKt.restartFiltersTopBar(showBack, visible, filters, listState, title, enabled, onBack, sheetState, expanded, showMenu, onAction, count0, count1, count2, composer, i);
    }

    /**
     * Casts both arguments; a null changed value still passes the Integer cast and reaches
     * restartFiltersTopBar as null.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke((Composer) composer, (Integer) changed);
    }
}
