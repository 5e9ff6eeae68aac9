package pl.lanrator.ui.components.filters;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import pl.lanrator.domain.filters.FilterTag;
import pl.lanrator.domain.filters.Filters;

/**
 * Both kinds (the tag row's and the expanded tags' removal) launch the same tag removal on the
 * scope.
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
        // The argument must be a FilterTag; a null passes the cast and reaches the filters
        // unchanged.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> this.filters.onTagRemoved((FilterTag) obj, c));
        return Unit.INSTANCE;
    }
}
