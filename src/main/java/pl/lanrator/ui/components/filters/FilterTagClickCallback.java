package pl.lanrator.ui.components.filters;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.domain.filters.FilterTag;
import pl.lanrator.domain.filters.Filters;

/**
 * Both branches share the same scope and filters and differ only in handler; kind 0 handles a
 * click, any other kind a select.
 */
public final class FilterTagClickCallback implements Function1 {
    public final int kind;
    public final CoroutineScope scope;
    public final Filters filters;

    public FilterTagClickCallback(CoroutineScope coroutineScope, Filters filters, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.filters = filters;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a FilterTag; a null passes the cast and reaches the handler
                // unchanged.
                return FiltersLayoutKt$FiltersLayout$4$3$1$1.onTagClick(this.scope, this.filters, (FilterTag) obj);
            default:
                return FiltersLayoutKt$FiltersLayout$4$3$1$2.onTagSelect(this.scope, this.filters, (FilterTag) obj);
        }
    }
}
