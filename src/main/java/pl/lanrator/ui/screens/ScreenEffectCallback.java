/*
 * A one-argument callback that casts its argument to DisposableEffectScope and passes it to the
 * onDisposableEffect function of one of five detail screens, picked by the index. The captured
 * header scroll state, list state and coroutine scope go along with it. It returns that function's
 * result unchanged, so the caller receives whatever the chosen screen builds.
 */
package pl.lanrator.ui.screens;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl;
import pl.lanrator.ui.screens.deals.details.DealsDetailsScreen;
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsScreen;
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshMeatDetailsScreen;
import pl.lanrator.ui.screens.estimatorFresh.details.EstimatorFreshDetailScreen;
import pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusDetailsScreen;

public final class ScreenEffectCallback implements Function1 {

    public final int index;

    public final LazyListState listState;

    public final CoroutineScope scope;

    public final HurtHeaderScrollableStateImpl scrollState;

    /**
     * Parameters arrive as scroll state, list state, scope, then index; the three captured objects
     * are shared by every branch, and only the target screen changes.
     */
    public ScreenEffectCallback(HurtHeaderScrollableStateImpl hurtHeaderScrollableStateImpl, LazyListState lazyListState, CoroutineScope coroutineScope, int i) {
        this.index = i;
        this.scrollState = hurtHeaderScrollableStateImpl;
        this.listState = lazyListState;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a DisposableEffectScope fails the cast with a ClassCastException
        // before any screen code runs.
        switch (this.index) {
            case 0:
                return DealsDetailsScreen.onDisposableEffect(this.scrollState, this.listState, this.scope, (DisposableEffectScope) obj);
            case 1:
                return DealsFreshFruitDetailsScreen.onDisposableEffect(this.scrollState, this.listState, this.scope, (DisposableEffectScope) obj);
            case 2:
                return DealsFreshMeatDetailsScreen.onDisposableEffect(this.scrollState, this.listState, this.scope, (DisposableEffectScope) obj);
            case 3:
                return EstimatorFreshDetailScreen.onDisposableEffect(this.scrollState, this.listState, this.scope, (DisposableEffectScope) obj);
            // Index 4 and every other value outside 0 to 3, negatives included, go to the
            // promotion-with-bonus screen.
            default:
                return PromotionWithBonusDetailsScreen.onDisposableEffect(this.scrollState, this.listState, this.scope, (DisposableEffectScope) obj);
        }
    }
}
