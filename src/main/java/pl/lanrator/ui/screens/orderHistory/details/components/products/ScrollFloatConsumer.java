/*
 * Callback taking a Float that launches a coroutine in the captured scope to animate the captured
 * LazyListState by that many pixels, with a spring of damping ratio 1 and stiffness 1500, so it
 * settles without bounce, and returns the launched Job.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.gestures.ScrollExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Float callback that scrolls the captured list inside the captured coroutine scope; both variants
 * animate the scroll by the given offset.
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
        // The argument is unboxed from Float, so a null or non-Float value throws before anything
        // is launched.
        float fFloatValue = ((Float) obj).floatValue();
        CoroutineScope coroutineScope = this.scope;
        LazyListState lazyListState = this.listState;
        switch (i) {
            case 0:
                // The offset is read when invoke runs, so each launch scrolls by its own value,
                // and a negative one such as -200 moves 200 pixels back toward the start; a null
                // list state makes the coroutine finish at once with Unit, so nothing scrolls.
                return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> lazyListState == null ? Unit.INSTANCE : ScrollExtensionsKt.animateScrollBy(lazyListState, fFloatValue, AnimationSpecKt.spring(1f, 1500f, null), (Continuation) c));
            default:
                return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> lazyListState == null ? Unit.INSTANCE : ScrollExtensionsKt.animateScrollBy(lazyListState, fFloatValue, AnimationSpecKt.spring(1f, 1500f, null), (Continuation) c));
        }
    }
}
