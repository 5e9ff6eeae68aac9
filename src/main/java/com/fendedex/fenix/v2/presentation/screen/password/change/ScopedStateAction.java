/*
 * Scrolls a lazy list by launching an animated scroll in the captured coroutine scope: variant 0
 * targets the last item and any other value the first. invoke returns the launched job at once,
 * without waiting for the animation to finish.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedStateAction implements Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ LazyListState state;
    public final /* synthetic */ CoroutineScope scope;

    public /* synthetic */ ScopedStateAction(CoroutineScope coroutineScope, LazyListState lazyListState, int variant) {
        this.variant = variant;
        scope = coroutineScope;
        state = lazyListState;
    }

    @Override
    public final Object invoke() {
        // Only 0 is checked explicitly, so every unknown variant falls through to the scroll to the top
        // rather than failing.
        switch (this.variant) {
            case 0:
                // Item count minus one is the last index, and Math.max keeps an empty list at
                // index 0: 5 items give index 4, and 0 items give max(-1, 0) = 0. The trailing 0
                // is the scroll offset.
                return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> state.animateScrollToItem(Math.max(state.getLayoutInfo().getTotalItemsCount() - 1, 0), 0, (Continuation) c));
            default:
                return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> state.animateScrollToItem(0, 0, (Continuation) c));
        }
    }
}
