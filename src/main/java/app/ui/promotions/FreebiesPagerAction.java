package app.ui.promotions;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.screens.promotions.components.modal.bottomsheet.PromotionsModalFreebiesBottomSheetKt;

/**
 * Pager navigation for the freebies bottom sheet; the captured scope is what the page scroll runs
 * in.
 */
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
        // Selector 0 scrolls back and any other value scrolls forward, so an unexpected selector
        // silently moves to the next page.
        switch (this.selector) {
            case 0:
                PagerState pagerState = this.pagerState;
                return PromotionsModalFreebiesBottomSheetKt.scrollToPreviousPage(scope, pagerState);
            default:
                PagerState pagerState2 = this.pagerState;
                return PromotionsModalFreebiesBottomSheetKt.scrollToNextPage(scope, pagerState2);
        }
    }
}
