package app.lambda.orderhistory;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryOrderPositionKt;

/**
 * Float callback that scrolls the captured list inside the captured coroutine scope; variant 0
 * scrolls directly, any other value animates the scroll.
 */
public final class ScrollFloatConsumer implements Function1 {
    public final int variant;
    public final CoroutineScope scope;
    public final LazyListState listState;

    public ScrollFloatConsumer(CoroutineScope coroutineScope, LazyListState lazyListState, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.listState = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        // The argument must be a non-null Float; a null throws on unboxing and another type throws
        // ClassCastException.
        float fFloatValue = ((Float) obj).floatValue();
        CoroutineScope coroutineScope = this.scope;
        LazyListState lazyListState = this.listState;
        switch (i) {
            case 0:
                return OrderHistoryOrderPositionKt.launchScroll(coroutineScope, lazyListState, fFloatValue);
            default:
                return OrderHistoryOrderPositionKt.launchAnimatedScroll(coroutineScope, lazyListState, fFloatValue);
        }
    }
}
