/*
 * Moves a Compose pager by one page in a coroutine when invoked: back for selector 0 and forward
 * for any other selector. invoke only launches the scroll in the captured scope and returns Unit
 * at once, so the animation finishes later and is cancelled along with that scope.
 */
package pl.lanrator.ui.screens.promotions.components.modal.bottomsheet;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.animation.core.AnimationSpecKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class FreebiesPagerAction implements Function0 {
    // Chooses the scroll direction this instance runs.
    public final int selector;
    public final CoroutineScope scope;
    public final PagerState pagerState;

    public FreebiesPagerAction(CoroutineScope coroutineScope, PagerState pagerState, int selector) {
        this.selector = selector;
        this.scope = coroutineScope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                PagerState pagerState = this.pagerState;
                // The current page is read inside the coroutine when it starts, so from page 3 the
                // target becomes 2 here and 4 below. The spring uses damping ratio 1 and stiffness
                // 1500, and the page offset is zero.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> pagerState.animateScrollToPage(pagerState.getCurrentPage() - 1, 0f, AnimationSpecKt.spring(1f, 1500f, null), (Continuation) c));
                return Unit.INSTANCE;
            default:
                PagerState pagerState2 = this.pagerState;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> pagerState2.animateScrollToPage(pagerState2.getCurrentPage() + 1, 0f, AnimationSpecKt.spring(1f, 1500f, null), (Continuation) c));
                return Unit.INSTANCE;
        }
    }
}
