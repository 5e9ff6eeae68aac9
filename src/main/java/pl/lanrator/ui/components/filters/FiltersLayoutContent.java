/*
 * Acts as a one-argument Kotlin function that receives a LazyListScope and passes it, with twelve
 * captured values, to FiltersLayoutKt.buildLazyColumnContent, returning that call's result. The
 * states, list and scopes are held as references, so the builder sees their current contents when
 * invoke runs.
 */
package pl.lanrator.ui.components.filters;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.domain.filters.Filters;
import pl.lanrator.ui.components.filters.FiltersLayoutKt;
import pl.lanrator.ui.components.filters.FiltersLayoutState;

public final class FiltersLayoutContent implements Function1 {
    public final FiltersLayoutState layoutState;
    public final MutableState chipsState;
    public final MutableState expandedState;
    public final List items;
    public final MutableState selectionState;
    public final State scrollState;
    public final CoroutineScope scope;
    public final LazyListState listState;
    /**
     * A second CoroutineScope passed right after listState; since both scopes share a type,
     * swapping them compiles but changes which scope the builder gets.
     */
    public final CoroutineScope secondScope;
    public final Filters filters;
    public final State visibleState;
    /**
     * Passed as a plain float just before the LazyListScope.
     */
    public final float minHeight;

    public FiltersLayoutContent(FiltersLayoutState layoutState, MutableState chipsState,
            MutableState expandedState, List items, MutableState selectionState, State scrollState,
            CoroutineScope scope, LazyListState listState, CoroutineScope secondScope, Filters filters,
            State visibleState, float minHeight) {
        this.layoutState = layoutState;
        this.chipsState = chipsState;
        this.expandedState = expandedState;
        this.items = items;
        this.selectionState = selectionState;
        this.scrollState = scrollState;
        this.scope = scope;
        this.listState = listState;
        this.secondScope = secondScope;
        this.filters = filters;
        this.visibleState = visibleState;
        this.minHeight = minHeight;
    }

    @Override
    public final Object invoke(Object o) {
        // This local named scope shadows the CoroutineScope field, which is reached as this.scope;
        // the LazyListScope goes last in the call.
        LazyListScope scope = (LazyListScope) o;
        FiltersLayoutState layoutState = this.layoutState;
        Filters filters = this.filters;
        State visibleState = this.visibleState;
        return FiltersLayoutKt.buildLazyColumnContent(layoutState, chipsState, expandedState, items, selectionState,
                scrollState, this.scope, listState, secondScope, filters, visibleState, minHeight, scope);
    }
}
